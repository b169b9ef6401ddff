/*
 * Carries one enrolment rule entry as ten String properties, filled through setters and read back
 * through getters with no checks or conversions. Properties that were never set read as null, and
 * values are stored exactly as given.
 */
package model.cse.dao;

public class RegrasInscricaoDisciplinaData {

    private String asCurr = null;

    private String cdRegra = null;

    private String conjunto = null;

    private String discipAct = null;

    private String dsConjunto = null;

    private String dsRegra = null;

    /**
     * Unlike its neighbours this field has no explicit null initialiser, but Java's default gives
     * it the same starting value.
     */
    private String dsRegraTraduzida;

    /**
     * Kept as a String here, although the finders in RegrasInscricaoDisciplinaHome accept period
     * values as either String or Integer.
     */
    private String periodo = null;

    /**
     * valorAluno and valorRef are plain text, and this class does no conversion, so any numeric
     * comparison between them has to parse them first.
     */
    private String valorAluno = null;

    private String valorRef = null;

    public String getAsCurr() {
        return asCurr;
    }

    public void setAsCurr(String asCurr) {
        this.asCurr = asCurr;
    }

    public String getCdRegra() {
        return cdRegra;
    }

    public void setCdRegra(String cdRegra) {
        this.cdRegra = cdRegra;
    }

    public String getConjunto() {
        return conjunto;
    }

    public void setConjunto(String conjunto) {
        this.conjunto = conjunto;
    }

    public String getDiscipAct() {
        return discipAct;
    }

    public void setDiscipAct(String discipAct) {
        this.discipAct = discipAct;
    }

    public String getDsConjunto() {
        return dsConjunto;
    }

    public void setDsConjunto(String dsConjunto) {
        this.dsConjunto = dsConjunto;
    }

    public String getDsRegra() {
        return dsRegra;
    }

    public void setDsRegra(String dsRegra) {
        this.dsRegra = dsRegra;
    }

    public String getDsRegraTraduzida() {
        return dsRegraTraduzida;
    }

    public void setDsRegraTraduzida(String dsRegraTraduzida) {
        this.dsRegraTraduzida = dsRegraTraduzida;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getValorAluno() {
        return valorAluno;
    }

    public void setValorAluno(String valorAluno) {
        this.valorAluno = valorAluno;
    }

    public String getValorRef() {
        return valorRef;
    }

    public void setValorRef(String valorRef) {
        this.valorRef = valorRef;
    }

}
