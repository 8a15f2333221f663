// Stand-in for the billing server's provisioning search home.
package com.elitecore.billing.ejb.provisioning.interfaces;

public interface IProvisioningConfigSearchSessionRemoteHome {
	IProvisioningConfigSearchSessionRemote create();
}
