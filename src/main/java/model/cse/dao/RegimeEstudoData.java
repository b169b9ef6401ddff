/*
 * Mutable holder of three String properties of a study regime, read and written through plain
 * accessors with no checks; each field stays null until its setter runs.
 */
package model.cse.dao;

/**
 * Representa um regime de estudo.
 */
public class RegimeEstudoData {

    private String cdRegime;

    private String dsRegime;

    private String cdTipoAluno;

    public String getCdRegime() {
        return cdRegime;
    }

    /**
     * The parameter is named nrRegime, but it fills cdRegime.
     */
    public void setCdRegime(String nrRegime) {
        this.cdRegime = nrRegime;
    }

    public String getCdTipoAluno() {
        return cdTipoAluno;
    }

    public void setCdTipoAluno(String cdTipoAluno) {
        this.cdTipoAluno = cdTipoAluno;
    }

    public String getDsRegime() {
        return dsRegime;
    }

    public void setDsRegime(String dsRegime) {
        this.dsRegime = dsRegime;
    }
}
