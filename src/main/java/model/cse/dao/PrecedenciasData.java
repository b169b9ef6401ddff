/*
 * Holds one precedence record as twenty-one String fields, each read and written through a
 * matching getter and setter pair. The class is final and has no logic of its own: nothing is
 * validated, trimmed, converted or defaulted, so whatever a caller sets, including null or an
 * empty string, is returned unchanged. Objects are mutable and are filled one setter at a time, so
 * a partly filled instance is possible, and any field that was not set reads as null.
 */
package model.cse.dao;

/*
 * Dados das Precedências
 */
public final class PrecedenciasData {

    /**
     * Every field is explicitly initialised to null, which matches the Java default, so a getter
     * on a field that was never set returns null.
     */
    private String cdASCur = null;

    /**
     * The fields ending in Pre mostly come in cd and ds pairs (cdCurPre with dsCurPre, cdPlaPre
     * with dsPlaPre, and so on), but cdGruPre has no ds partner. Nothing here keeps a pair
     * consistent, so setting one leaves the other untouched.
     */
    private String cdCurPre = null;

    private String cdCurso = null;

    private String cdDiscip = null;

    private String cdDisPre = null;

    private String cdGruPre = null;

    private String cdNivel = null;

    private String cdOpcPre = null;

    private String cdPlano = null;

    private String cdPlaPre = null;

    private String cdRamo = null;

    private String cdRamPre = null;

    private String dsCurPre = null;

    private String dsDiscip = null;

    private String dsDisPre = null;

    private String dsOpcPre = null;

    private String dsPlaPre = null;

    private String dsRamPre = null;

    private String homePagePre = null;

    /**
     * Held as text even where the value looks numeric; no parsing happens, so a non-numeric value
     * is stored without error.
     */
    private String nrConjunt = null;

    private String tipo = null;

    public String getCdASCur() {
        return cdASCur;
    }

    public void setCdASCur(String cdASCur) {
        this.cdASCur = cdASCur;
    }

    public String getCdCurPre() {
        return cdCurPre;
    }

    public void setCdCurPre(String cdCurPre) {
        this.cdCurPre = cdCurPre;
    }

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdDisPre() {
        return cdDisPre;
    }

    public void setCdDisPre(String cdDisPre) {
        this.cdDisPre = cdDisPre;
    }

    public String getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public String getCdGruPre() {
        return cdGruPre;
    }

    public void setCdGruPre(String cdGruPre) {
        this.cdGruPre = cdGruPre;
    }

    public String getCdNivel() {
        return cdNivel;
    }

    public void setCdNivel(String cdNivel) {
        this.cdNivel = cdNivel;
    }

    public String getCdOpcPre() {
        return cdOpcPre;
    }

    public void setCdOpcPre(String cdOpcPre) {
        this.cdOpcPre = cdOpcPre;
    }

    public String getCdPlaPre() {
        return cdPlaPre;
    }

    public void setCdPlaPre(String cdPlaPre) {
        this.cdPlaPre = cdPlaPre;
    }

    public String getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(String cdPlano) {
        this.cdPlano = cdPlano;
    }

    public String getCdRamPre() {
        return cdRamPre;
    }

    public void setCdRamPre(String cdRamPre) {
        this.cdRamPre = cdRamPre;
    }

    public String getCdRamo() {
        return cdRamo;
    }

    public void setCdRamo(String cdRamo) {
        this.cdRamo = cdRamo;
    }

    public String getDsCurPre() {
        return dsCurPre;
    }

    public void setDsCurPre(String dsCurPre) {
        this.dsCurPre = dsCurPre;
    }

    public String getDsDisPre() {
        return dsDisPre;
    }

    public void setDsDisPre(String dsDisPre) {
        this.dsDisPre = dsDisPre;
    }

    public String getDsDiscip() {
        return dsDiscip;
    }

    public void setDsDiscip(String dsDiscip) {
        this.dsDiscip = dsDiscip;
    }

    public String getDsOpcPre() {
        return dsOpcPre;
    }

    public void setDsOpcPre(String dsOpcPre) {
        this.dsOpcPre = dsOpcPre;
    }

    public String getDsPlaPre() {
        return dsPlaPre;
    }

    public void setDsPlaPre(String dsPlaPre) {
        this.dsPlaPre = dsPlaPre;
    }

    public String getDsRamPre() {
        return dsRamPre;
    }

    public void setDsRamPre(String dsRamPre) {
        this.dsRamPre = dsRamPre;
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

    /**
     * The parameter is named nrConjunto while the field and accessors use nrConjunt, so the bean
     * property name is nrConjunt.
     */
    public void setNrConjunt(String nrConjunto) {
        this.nrConjunt = nrConjunto;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

}
