package license;

import com.elitecore.billing.ejb.customer.factory.CustomerSearchSessionBeanHomeFactory;
import com.elitecore.billing.ejb.customer.interfaces.ICustomerSearchSessionBeanRemote;
import com.elitecore.billing.ejb.customer.interfaces.ICustomerSearchSessionBeanRemoteHome;
import com.elitecore.billing.utils.ResultObject;
import com.elitecore.licensing.license.server.module.IModule;
import com.elitecore.licensing.license.server.module.ModuleDBImpl;

import java.util.HashMap;

public class BillingImpl extends ModuleDBImpl implements IModule{

	private static ICustomerSearchSessionBeanRemote custSearchSessionBeanRemote = null;
	
	/**
	* This is Constructor method of BillingImpl class
	*/
	public BillingImpl() {
		super();	
		moduleName = "Billing";
	}
	
	/**
	 * Returns the customer count only for "MAX_CUSTOMERS". Any other type, a null response object
	 * or any exception (including a null licenseType) gives null.
	 */
	public Object getActualData(String licenseType){
		
		ResultObject resultObject = null;
		Object objReturn = null;
		
		try {
			
			if(licenseType.equals("MAX_CUSTOMERS")){
				ICustomerSearchSessionBeanRemoteHome custSearchSessionBeanRemoteHome = CustomerSearchSessionBeanHomeFactory.getHome();
				// A new remote is created on every call and overwrites the shared static field.
				custSearchSessionBeanRemote = custSearchSessionBeanRemoteHome.create();
				resultObject =  custSearchSessionBeanRemote.getCustomerCount();
				if(resultObject.getResponseObject()!=null){
					objReturn = resultObject.getResponseObject();
				} 
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}
		return objReturn;
	}
	
	/**	
	 * This Method calls during startup of License Manager to checks that which type of license is supported by this Module.
	 * @return HashMap of license name and Boolean Value.  
	 */
	public HashMap getSupportedLicenseList() {
		
		HashMap  licenseMap = new HashMap(); 
		// This key must match the string tested in getActualData, or the count is never reported.
		licenseMap.put("MAX_CUSTOMERS",new Boolean(false));		
		return licenseMap;
		
	}
	
}
