// Stand-in for the billing server's customer search session.
package com.elitecore.billing.ejb.customer.interfaces;

import com.elitecore.billing.utils.ResultObject;

public interface ICustomerSearchSessionBeanRemote {
	ResultObject getCustomerCount();
}
