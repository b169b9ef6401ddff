package pt.bratevex.siges.model.data.cse;

/**
 * A curricular unit (CSE.T_TBDISCIP).
 */
public class TableDiscip {

	private Long	codeDiscip;

	private String	descDiscip;

	public Long getCodeDiscip() {
		return codeDiscip;
	}

	public String getDescDiscip() {
		return descDiscip;
	}
}
