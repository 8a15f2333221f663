/*
 * Supplies the licensing framework with a fixed list of module names matching the moduleName
 * values the module classes set, a license directory chosen by operating system, billing database
 * connections delegated to the base class, and a repeat interval.
 */
package license.utils;

import com.elitecore.billing.ejb.base.BillingDirectDBSessionBase;
import com.elitecore.licensing.license.provider.IModuleProvider;

import java.sql.Connection;
import java.sql.SQLException;

public class ModuleProvider extends BillingDirectDBSessionBase implements IModuleProvider {
	
	private static String strFilepath = null;
	/**
	 * Minutes; getRepeatInterval turns 10 into 10*1000*60 = 600000 milliseconds.
	 */
	private static long lTimeInterval=10; //10 Minutes
	public String[] getModuleList(){
		String[] modList = new String[3];
		modList[0] = "System";
		modList[1] = "Billing";
		modList[2] = "Provisioning";
		
		return modList;
	}
	
	public String getLicenseFilePath() {
	
		// The path is computed once and cached statically; if os.name is null it stays null, null
		// is returned, and detection is retried on the next call.
		if(strFilepath == null){
			String strOsName = System.getProperty("os.name");
			if (strOsName != null){
			// For example "Windows" uppercases to "WINDOWS", which starts with "WIN".
			if( strOsName.toUpperCase().startsWith("WIN")){
					strFilepath = "C:\\license\\billing\\";
				}else{
					strFilepath = "/opt/license/billing/";
				}		
			} 
		}		
		return strFilepath;
	}
	/**
	* Method to return the billing database connection.
	* @return Connection
	*/
	 public Connection getDBConnection(){		      
				 return super.getDBConnection();
     }
	 /**
     * Method to release the connection.
     * @param con Connection
     */
     public void releaseConnection(Connection con) throws SQLException{
    	 super.releaseConnection(con);	   
     }
	/**
	* Returns the repeat interval in milliseconds.
	*/
	public long getRepeatInterval(){
		return (lTimeInterval*1000*60);		
	}
}
