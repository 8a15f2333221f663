// Stand-in for the billing server's customer search home.
package com.elitecore.billing.ejb.customer.interfaces;

public interface ICustomerSearchSessionBeanRemoteHome {
	ICustomerSearchSessionBeanRemote create();
}
