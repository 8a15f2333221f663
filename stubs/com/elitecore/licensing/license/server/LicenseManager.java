// Stand-in for the licence manager that loads this plug-in: one pass that prints what each module reports.
package com.elitecore.licensing.license.server;

import com.elitecore.licensing.license.provider.IModuleProvider;
import com.elitecore.licensing.license.server.module.IModule;

public class LicenseManager {

	public static void main(String[] args) throws Exception {
		IModuleProvider provider = (IModuleProvider) Class.forName("license.utils.ModuleProvider").newInstance();
		LicenseDBHelper.setModuleProvider(provider);
		System.out.println("License file path: " + provider.getLicenseFilePath());
		System.out.println("Repeat interval: " + provider.getRepeatInterval() + " ms");
		for (String name : provider.getModuleList()) {
			IModule module = (IModule) Class.forName("license." + name + "Impl").newInstance();
			for (Object type : module.getSupportedLicenseList().keySet()) {
				System.out.println(name + " " + type + " = " + module.getActualData((String) type));
			}
		}
	}
}
