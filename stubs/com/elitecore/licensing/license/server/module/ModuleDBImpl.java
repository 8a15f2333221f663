// Stand-in for the licence manager's base of the database modules.
package com.elitecore.licensing.license.server.module;

public abstract class ModuleDBImpl {
	protected String moduleName;
}
