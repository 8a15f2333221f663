package license;

import com.elitecore.licensing.license.server.LicenseDBHelper;
import com.elitecore.licensing.license.server.module.IModule;
import com.elitecore.licensing.license.server.module.ModuleDBImpl;

import java.util.HashMap;

public class SystemImpl extends ModuleDBImpl implements IModule{

	/**
	* This is Constructor method of SystemImpl class
	*/
	public SystemImpl() {
		super();	
		moduleName = "System";
	}
	
	/**
	 * "MAX_NODE" counts the "NODE" licenses stored under this module's name. "MODULES" and
	 * "LICENSE_NUMBER" always return "NIL", and every other type returns null.
	 */
	public Object getActualData(String licenseType){
		
		Object objReturn = null;
		
		try {
			
			   if(licenseType.equals("MAX_NODE")){
				  LicenseDBHelper licHelper = new LicenseDBHelper();
			      return new Integer(licHelper.getLicenseCount("NODE",moduleName));				
			   }else if(licenseType.equals("MODULES")){
				  return "NIL";
			   }else if(licenseType.equals("LICENSE_NUMBER")){
				  
			  return "NIL";	  
			  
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
		// "NODE" and "EXPIRY_DATE" are declared as supported, but getActualData has no branch for
		// them and returns null.
		licenseMap.put("NODE",new Boolean(false));	
		licenseMap.put("EXPIRY_DATE",new Boolean(false));
		licenseMap.put("MAX_NODE",new Boolean(false));
		licenseMap.put("MODULES",new Boolean(false));
		licenseMap.put("LICENSE_NUMBER",new Boolean(false));
		return licenseMap;
		
	}
	
}
