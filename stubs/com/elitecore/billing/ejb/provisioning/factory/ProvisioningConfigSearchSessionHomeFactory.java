// Stand-in for the billing server's provisioning search lookup: the session counts the requests of the last hour.
package com.elitecore.billing.ejb.provisioning.factory;

import com.elitecore.billing.ejb.base.BillingDirectDBSessionBase;
import com.elitecore.billing.ejb.provisioning.interfaces.IProvisioningConfigSearchSessionRemoteHome;

import java.sql.Timestamp;

public class ProvisioningConfigSearchSessionHomeFactory {

	public static IProvisioningConfigSearchSessionRemoteHome getHome() {
		return () -> () -> new BillingDirectDBSessionBase().count("SELECT COUNT(*) FROM PROVISIONING_REQUEST WHERE REQUEST_TIME > ?",
				new Timestamp(System.currentTimeMillis() - 60 * 60 * 1000L));
	}
}
