/*
 * Serializable holder for twelve optional String criteria used to filter requests. Callers set
 * only the criteria they need and leave the rest null. No field is required or validated, and
 * every value, including the two date bounds and all codes, stays exactly as the caller passed it.
 * toString lists the criteria in a fixed order for logging.
 */
package model.cxa;

import java.io.Serializable;

public class RequisicaoSearchFilter implements Serializable
{
	 
    /**
     * Fixed serialization version; keep it in step with incompatible changes to the field set.
     */
    private static final long serialVersionUID = 1L;
    private String codALuno;
    /**
     * dataInferior and dataSuperior are unparsed Strings. Nothing here checks their format or that
     * the lower bound comes before the upper one.
     */
    private String dataInferior;
    private String dataSuperior;
    private String codEmolumento;
    private String descricao;
    private String codCurso;
    private String codSituacao;
    private String codFuncionario;
    private String modoEntrega;
    private String modoPagamento;
    /**
     * Kept verbatim; no length or digit check is applied.
     */
    private String refMB;
    private String grupoDocumento;
    /**
     * The capital L makes the JavaBeans property name codALuno, because Introspector only
     * lowercases the first letter. Any binding by property name must use exactly that spelling.
     */
    public String getCodALuno()
    {
        return codALuno;
    }
    
	public void setCodALuno(String codALuno)
	{
		this.codALuno = codALuno;
	}
	public String getCodCurso()
	{
		return this.codCurso;
	}
	public void setCodCurso(String codCurso)
	{
		this.codCurso = codCurso;
	}
	public String getCodEmolumento()
	{
		return this.codEmolumento;
	}
	public void setCodEmolumento(String codEmolumento)
	{
		this.codEmolumento = codEmolumento;
	}
	public String getCodFuncionario()
	{
		return this.codFuncionario;
	}
	public void setCodFuncionario(String codFuncionario)
	{
		this.codFuncionario = codFuncionario;
	}
	public String getCodSituacao()
	{
		return this.codSituacao;
	}
	public void setCodSituacao(String codSituacao)
	{
		this.codSituacao = codSituacao;
	}
	public String getDataInferior()
	{
		return this.dataInferior;
	}
	public void setDataInferior(String dataInferior)
	{
		this.dataInferior = dataInferior;
	}
	public String getDataSuperior()
	{
		return this.dataSuperior;
	}
	public void setDataSuperior(String dataSuperior)
	{
		this.dataSuperior = dataSuperior;
	}
	public String getDescricao()
	{
		return this.descricao;
	}
	public void setDescricao(String descricao)
	{
		this.descricao = descricao;
	}
	public String getGrupoDocumento()
	{
		return this.grupoDocumento;
	}
	public void setGrupoDocumento(String grupoDocumento)
	{
		this.grupoDocumento = grupoDocumento;
	}
	public String getModoEntrega()
	{
		return this.modoEntrega;
	}
	public void setModoEntrega(String modoEntrega)
	{
		this.modoEntrega = modoEntrega;
	}
	public String getModoPagamento()
	{
		return this.modoPagamento;
	}
	public void setModoPagamento(String modoPagamento)
	{
		this.modoPagamento = modoPagamento;
	}
	public String getRefMB()
	{
		return this.refMB;
	}
	public void setRefMB(String refMB)
	{
		this.refMB = refMB;
	}
    /**
     * Values are appended unquoted, and StringBuffer writes a null as the text null. An empty
     * string therefore shows as nothing, e.g. ",descricao=,codCurso=null", so blank and unset
     * criteria can be told apart in logs.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("RequisicaoSearchFilter");
        buf.append("{codALuno=").append(this.codALuno);
        buf.append(",dataInferior=").append(this.dataInferior);
        buf.append(",dataSuperior=").append(this.dataSuperior);
        buf.append(",codEmolumento=").append(this.codEmolumento);
        buf.append(",descricao=").append(this.descricao);
        buf.append(",codCurso=").append(this.codCurso);
        buf.append(",codSituacao=").append(this.codSituacao);
        buf.append(",codFuncionario=").append(this.codFuncionario);
        buf.append(",modoEntrega=").append(this.modoEntrega);
        buf.append(",modoPagamento=").append(this.modoPagamento);
        buf.append(",refMB=").append(this.refMB);
        buf.append(",grupoDocumento=").append(this.grupoDocumento);
        buf.append('}');
        return buf.toString();
    }
	
	
    
}
