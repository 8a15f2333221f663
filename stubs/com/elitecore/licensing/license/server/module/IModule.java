// Stand-in for the licence manager's module interface: what a module reports for each licence type.
package com.elitecore.licensing.license.server.module;

import java.util.HashMap;

public interface IModule {
	Object getActualData(String licenseType);

	HashMap getSupportedLicenseList();
}
