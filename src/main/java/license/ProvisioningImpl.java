/*
 * Reports the provisioning-requests-per-hour figure to the license module framework. getActualData
 * answers only the license type held in m_strProvisioningRequestPerHour: it gets a remote home
 * from a lazily cached static lookup, creates a session from it, and returns the response object
 * when the response code is 0. getSupportedLicenseList advertises that same key mapped to false.
 * Failures are printed and yield null instead of propagating.
 */
package license;

import com.elitecore.billing.ejb.provisioning.factory.ProvisioningConfigSearchSessionHomeFactory;
import com.elitecore.billing.ejb.provisioning.interfaces.IProvisioningConfigSearchSessionRemote;
import com.elitecore.billing.ejb.provisioning.interfaces.IProvisioningConfigSearchSessionRemoteHome;
import com.elitecore.billing.utils.ResultObject;
import com.elitecore.licensing.license.server.module.IModule;
import com.elitecore.licensing.license.server.module.ModuleDBImpl;

import java.util.HashMap;

public class ProvisioningImpl extends ModuleDBImpl implements IModule{

	/**
	 * This one public, non-final key drives both the supported-list entry and the match in
	 * getActualData, so changing it changes both together.
	 */
	public static String m_strProvisioningRequestPerHour = "BHPA";
	private static IProvisioningConfigSearchSessionRemoteHome m_proConfigSearchSessionRemoteHome = null;
	
	public ProvisioningImpl() {
		super();
		moduleName = "Provisioning";
	}
	
	public Object getActualData(String licenseType){
		
		ResultObject resultObject = null;
		Object objReturn = null;
		IProvisioningConfigSearchSessionRemoteHome proConfigSearchSessionRemoteHome = null;
		IProvisioningConfigSearchSessionRemote proConfigSearchSessionRemote = null;
		
		try {
			// Any other license type, including one that differs only in case, skips all work and
			// returns null. A null licenseType throws NullPointerException, which is caught below
			// and also gives null.
			if(licenseType.equals(m_strProvisioningRequestPerHour)){
				proConfigSearchSessionRemoteHome = getProvisioningConfigSearchSessionRemoteHome();
				if(proConfigSearchSessionRemoteHome != null)
				{
					proConfigSearchSessionRemote = proConfigSearchSessionRemoteHome.create();
					if(proConfigSearchSessionRemote != null)
					{
						resultObject =  proConfigSearchSessionRemote.getProvisioningRequestsPerHour();
						// Only code 0 counts as success, and the response object returned then may
						// itself be null.
						if(resultObject.getResponseCode()==0){
							objReturn = resultObject.getResponseObject();							
						} else {
							System.out.println("No Success Response Code Found");
						}
					}else{
						System.out.println("proConfigSearchSessionRemote is null");
					}
				}else{
					System.out.println("proConfigSearchSessionRemoteHome is null");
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
		licenseMap.put(m_strProvisioningRequestPerHour,new Boolean(false));		
		return licenseMap;
		
	}
	
	private IProvisioningConfigSearchSessionRemoteHome getProvisioningConfigSearchSessionRemoteHome(){
		try {
			// The home is looked up once and shared by all instances; a failed lookup resets it to
			// null so the next call retries.
			if(m_proConfigSearchSessionRemoteHome == null)
				m_proConfigSearchSessionRemoteHome = ProvisioningConfigSearchSessionHomeFactory.getHome();
			
		} catch (Exception e) {
			e.printStackTrace();
			m_proConfigSearchSessionRemoteHome = null;
		}
		return m_proConfigSearchSessionRemoteHome;
	}
	
}
