package pt.bratevex.siges.model.data.siges;

/**
 * An institution (school) of the installation (SIGES.T_TBINSTITUIC).
 */
public class TableInstituic {

	private Long	codeInstituic;

	private String	descInstituic;

	public Long getCodeInstituic() {
		return codeInstituic;
	}

	public String getDescInstituic() {
		return descInstituic;
	}
}
