/*
 * Holds three public constant String identifiers and has no behaviour.
 */
package pt.bratevex.netqa.rules;

public class NetQAAppIDs {
	
	public final static String NETQA= "netqa";
	public final static String NETQA_HOME_STAGE_ID= "homenetqa";
	public final static String GROUP_BO = "QualidadeBackOffice";

}
