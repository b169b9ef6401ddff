/*
 * Extends AbstractBeanAttributesFromPOJO with thirteen String fields, reachable through typed
 * getters and setters and through a by-name read that ignores case. The two generic write methods
 * are overridden with empty bodies, so only the typed setters change state, and calls to
 * setAttribute or setAttributeFromString return without effect. A new field needs its accessors
 * and a branch in getAttributeNoGraphNavigation; otherwise a by-name read of it yields null.
 */
package model.cse.dao;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesFromPOJO;

public class PautaData extends AbstractBeanAttributesFromPOJO {

	public PautaData() {

	}

	/**
	 * Every field starts as null, and getAttributeNoGraphNavigation returns that null as is.
	 */
	private String cdAluno = null;
	private String cdAlunoForm = null;
	private String cdASCur = null;
	private String cdCurso = null;
	private String cdDtAvalia = null;
	private String cdNrAvalia = null;
	private String cdStaEpoForm = null;
	private String cdStatusForm = null;
	private String cdTipoInscricaoForm = null;
	private String cdTiposAlunoForm = null;
	private String dsAvalia = null;
	private String nmAlunoAbrev = null;
	private String validada = null;

	/**
	 * Checks the name against each field name in turn with equalsIgnoreCase, which also compares
	 * length. So "cdAluno" never matches "cdAlunoForm", branch order does not change results, and
	 * "CDALUNO" returns cdAluno.
	 */
	@Override
	protected Object getAttributeNoGraphNavigation(String attributeName) {
		if ("cdAluno".equalsIgnoreCase(attributeName)) {
			return cdAluno;
		}
		if ("cdAlunoForm".equalsIgnoreCase(attributeName)) {
			return cdAlunoForm;
		}
		if ("cdASCur".equalsIgnoreCase(attributeName)) {
			return cdASCur;
		}
		if ("cdCurso".equalsIgnoreCase(attributeName)) {
			return cdCurso;
		}
		if ("cdDtAvalia".equalsIgnoreCase(attributeName)) {
			return cdDtAvalia;
		}
		if ("cdNrAvalia".equalsIgnoreCase(attributeName)) {
			return cdNrAvalia;
		}
		if ("cdStaEpoForm".equalsIgnoreCase(attributeName)) {
			return cdStaEpoForm;
		}
		if ("cdStatusForm".equalsIgnoreCase(attributeName)) {
			return cdStatusForm;
		}
		if ("cdTipoInscricaoForm".equalsIgnoreCase(attributeName)) {
			return cdTipoInscricaoForm;
		}
		if ("cdTiposAlunoForm".equalsIgnoreCase(attributeName)) {
			return cdTiposAlunoForm;
		}
		if ("dsAvalia".equalsIgnoreCase(attributeName)) {
			return dsAvalia;
		}
		if ("nmAlunoAbrev".equalsIgnoreCase(attributeName)) {
			return nmAlunoAbrev;
		}
		if ("validada".equalsIgnoreCase(attributeName)) {
			return validada;
		}
		// An unknown name and a known field holding null both give null, so callers cannot tell
		// them apart. A null name also ends here, since equalsIgnoreCase(null) is false.
		return null;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdAlunoForm() {
		return cdAlunoForm;
	}

	public void setCdAlunoForm(String cdAlunoForm) {
		this.cdAlunoForm = cdAlunoForm;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdDtAvalia() {
		return cdDtAvalia;
	}

	public void setCdDtAvalia(String cdDtAvalia) {
		this.cdDtAvalia = cdDtAvalia;
	}

	public String getCdNrAvalia() {
		return cdNrAvalia;
	}

	public void setCdNrAvalia(String cdNrAvalia) {
		this.cdNrAvalia = cdNrAvalia;
	}

	public String getCdStaEpoForm() {
		return cdStaEpoForm;
	}

	public void setCdStaEpoForm(String cdStaEpoForm) {
		this.cdStaEpoForm = cdStaEpoForm;
	}

	public String getCdStatusForm() {
		return cdStatusForm;
	}

	public void setCdStatusForm(String cdStatusForm) {
		this.cdStatusForm = cdStatusForm;
	}

	public String getCdTipoInscricaoForm() {
		return cdTipoInscricaoForm;
	}

	public void setCdTipoInscricaoForm(String cdTipoInscricaoForm) {
		this.cdTipoInscricaoForm = cdTipoInscricaoForm;
	}

	public String getCdTiposAlunoForm() {
		return cdTiposAlunoForm;
	}

	public void setCdTiposAlunoForm(String cdTiposAlunoForm) {
		this.cdTiposAlunoForm = cdTiposAlunoForm;
	}

	public String getDsAvalia() {
		return dsAvalia;
	}

	public void setDsAvalia(String dsAvalia) {
		this.dsAvalia = dsAvalia;
	}

	public String getNmAlunoAbrev() {
		return nmAlunoAbrev;
	}

	public void setNmAlunoAbrev(String nmAlunoAbrev) {
		this.nmAlunoAbrev = nmAlunoAbrev;
	}

	public String getValidada() {
		return validada;
	}

	public void setValidada(String validada) {
		this.validada = validada;
	}

	/**
	 * Empty override: the value passed in is discarded and no field changes, whatever the name.
	 */
	@Override
	public void setAttribute(String attributeName, Object attributeValue) {
	}

	/**
	 * Also empty, so string-typed writes are dropped too; state changes only through typed setters
	 * such as setValidada.
	 */
	@Override
	public void setAttributeFromString(String attributeName, String attributeValue) {
	}
}
