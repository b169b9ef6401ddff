/*
 * Serializable bean holding nine String fields that describe a document group. Each field is read
 * and written through a plain getter/setter pair with no validation, trimming or conversion.
 * toString renders all nine fields in a single-quoted key='value' form.
 */
package model.cxa;

import java.io.Serializable;

public class GrupoDocumentoData implements Serializable 
{
    /**
     * Fixed serialization version. If the field set changes incompatibly without a new value,
     * deserializing streams written by the earlier class fails or silently drops fields.
     */
    private static final long serialVersionUID = 1L;
    
    private String codFuncionarioNotificar;
    private String codGrupo;
    private String descricao;
    private String resumo;
    private String sigla;
    /**
     * Kept as a raw String with no check against codGrupo, so any link between groups, including a
     * group naming its own code, is left to callers.
     */
    private String codGrupoPai;
    private String publico;
    /**
     * tempoExecucao and limiteDias are stored as Strings, so any numeric parsing or range check
     * must happen outside this bean.
     */
    private String tempoExecucao;
    private String limiteDias;

    public String getCodFuncionarioNotificar()
    {
        return codFuncionarioNotificar;
    }

    public void setCodFuncionarioNotificar(String codFuncionarioNotificar)
    {
        this.codFuncionarioNotificar = codFuncionarioNotificar;
    }


    public String getCodGrupo()
    {
        return codGrupo;
    }

    public void setCodGrupo(String codGrupo)
    {
        this.codGrupo = codGrupo;
    }

    public String getCodGrupoPai()
    {
        return codGrupoPai;
    }

    public void setCodGrupoPai(String codGrupoPai)
    {
        this.codGrupoPai = codGrupoPai;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    public String getLimiteDias()
    {
        return limiteDias;
    }

    public void setLimiteDias(String limiteDias)
    {
        this.limiteDias = limiteDias;
    }

    public String getPublico()
    {
        return publico;
    }

    public void setPublico(String publico)
    {
        this.publico = publico;
    }

    public String getResumo()
    {
        return resumo;
    }

    public void setResumo(String resumo)
    {
        this.resumo = resumo;
    }

    public String getSigla()
    {
        return sigla;
    }

    public void setSigla(String sigla)
    {
        this.sigla = sigla;
    }

    public String getTempoExecucao()
    {
        return tempoExecucao;
    }

    public void setTempoExecucao(String tempoExecucao)
    {
        this.tempoExecucao = tempoExecucao;
    }

    /**
     * Fields print in declaration order, not getter order, and null is concatenated as the text
     * null inside the quotes. For example, an unset sigla prints as sigla='null', which looks the
     * same as the literal string "null".
     */
    public String toString()
    {
        return "GrupoDocumentoData{" +
          "codFuncionarioNotificar='" + codFuncionarioNotificar + "'" +
          ", codGrupo='" + codGrupo + "'" +
          ", descricao='" + descricao + "'" +
          ", resumo='" + resumo + "'" +
          ", sigla='" + sigla + "'" +
          ", codGrupoPai='" + codGrupoPai + "'" +
          ", publico='" + publico + "'" +
          ", tempoExecucao='" + tempoExecucao + "'" +
          ", limiteDias='" + limiteDias + "'" +
        "}";
    }
}
