// Stand-in for the billing server's customer search lookup: the session counts the rows of CUSTOMER.
package com.elitecore.billing.ejb.customer.factory;

import com.elitecore.billing.ejb.base.BillingDirectDBSessionBase;
import com.elitecore.billing.ejb.customer.interfaces.ICustomerSearchSessionBeanRemoteHome;

public class CustomerSearchSessionBeanHomeFactory {

	public static ICustomerSearchSessionBeanRemoteHome getHome() {
		return () -> () -> new BillingDirectDBSessionBase().count("SELECT COUNT(*) FROM CUSTOMER");
	}
}
