package model.cse.dao;

/**
 * Representa a situação profissional.
 */
public final class SituacaoProfissionalData {

    /**
     * Código da situação profissional.
     */
    public String cdSitProf;

    /**
     * Descrição da situação profissional.
     */
    public String dsSitProf;

    /**
     * Indicação de situação profissional por defeito.
     */
    public String atribDefeito;

    /**
     * Indica se o registo está protegido.
     */
    public String protegido;

    /**
     * The fields are also public, so code can read or change them without these accessors. The
     * accessors add no checks, and every value starts null.
     */
    public String getAtribDefeito() {
        return atribDefeito;
    }

    public void setAtribDefeito(String atribDefeito) {
        this.atribDefeito = atribDefeito;
    }

    public String getCdSitProf() {
        return cdSitProf;
    }

    public void setCdSitProf(String cdSitProf) {
        this.cdSitProf = cdSitProf;
    }

    public String getDsSitProf() {
        return dsSitProf;
    }

    public void setDsSitProf(String dsSitProf) {
        this.dsSitProf = dsSitProf;
    }

    public String getProtegido() {
        return protegido;
    }

    public void setProtegido(String protegido) {
        this.protegido = protegido;
    }
}
