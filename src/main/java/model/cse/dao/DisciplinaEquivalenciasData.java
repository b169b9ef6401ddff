/*
 * Holds one DisciplinaEquivalenciasData record returned by the finders of
 * DisciplinaEquivalenciasHome, which also names this class as its DATA_OBJECT_CLASS. Every value
 * is kept as a String and starts as null. Each setter stores its argument unchanged, empty strings
 * included. Each field's name, with its first letter capitalised, equals one of the FIELD_
 * constants in DisciplinaEquivalenciasHome; for example, FIELD_NR_PONDERA "NrPondera" pairs with
 * getNrPondera and setNrPondera.
 */
package model.cse.dao;

import model.dao.ObjectData;

/**
 * Declared final, so it cannot be subclassed, and nothing inherited from ObjectData is overridden
 * here.
 */
public final class DisciplinaEquivalenciasData extends ObjectData {

	/**
	 * cdCurso through cdDiscip share their names with the four parameters of findAllDiscipEquiv,
	 * which takes them as Integer and Long while they are stored here as text.
	 */
	private String     	cdCurso		= null;
	private String		cdPlano		= null;
	private String		cdRamo		= null;
	private String		cdDiscip	= null;
	private String		nrConjunt	= null;
	private String		cdNivel		= null;
	/**
	 * cdCurEqu and cdPlaEqu share their names with the last two keys of
	 * findDisciplinaEquivalenciasById.
	 */
	private String		cdCurEqu	= null;
	private String		cdPlaEqu	= null;
	private String		cdRamEqu	= null;
	private String		cdDisEqu	= null;
	private String		dsDisEqu	= null;
	private String		cdGruEqu	= null;
	private String		cdOpcEqu	= null;
	private String		cdASCur		= null;
	private String		nrPondera	= null;
	private String      homePagePre = null;

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdCurEqu() {
		return cdCurEqu;
	}

	public void setCdCurEqu(String cdCurEqu) {
		this.cdCurEqu = cdCurEqu;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdDisEqu() {
		return cdDisEqu;
	}

	public void setCdDisEqu(String cdDisEqu) {
		this.cdDisEqu = cdDisEqu;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdGruEqu() {
		return cdGruEqu;
	}

	public void setCdGruEqu(String cdGruEqu) {
		this.cdGruEqu = cdGruEqu;
	}

	public String getCdNivel() {
		return cdNivel;
	}

	public void setCdNivel(String cdNivel) {
		this.cdNivel = cdNivel;
	}

	public String getCdOpcEqu() {
		return cdOpcEqu;
	}

	public void setCdOpcEqu(String cdOpcEqu) {
		this.cdOpcEqu = cdOpcEqu;
	}

	public String getCdPlaEqu() {
		return cdPlaEqu;
	}

	public void setCdPlaEqu(String cdPlaEqu) {
		this.cdPlaEqu = cdPlaEqu;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdRamEqu() {
		return cdRamEqu;
	}

	public void setCdRamEqu(String cdRamEqu) {
		this.cdRamEqu = cdRamEqu;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getDsDisEqu() {
		return dsDisEqu;
	}

	public void setDsDisEqu(String dsDisEqu) {
		this.dsDisEqu = dsDisEqu;
	}

	public String getHomePagePre() {
		return homePagePre;
	}

	public void setHomePagePre(String homePagePre) {
		this.homePagePre = homePagePre;
	}

	public String getNrConjunt() {
		return nrConjunt;
	}

	public void setNrConjunt(String nrConjunt) {
		this.nrConjunt = nrConjunt;
	}

	public String getNrPondera() {
		return nrPondera;
	}

	public void setNrPondera(String nrPondera) {
		this.nrPondera = nrPondera;
	}

}
