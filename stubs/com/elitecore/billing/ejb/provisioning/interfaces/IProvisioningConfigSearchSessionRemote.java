// Stand-in for the billing server's provisioning search session.
package com.elitecore.billing.ejb.provisioning.interfaces;

import com.elitecore.billing.utils.ResultObject;

public interface IProvisioningConfigSearchSessionRemote {
	ResultObject getProvisioningRequestsPerHour();
}
