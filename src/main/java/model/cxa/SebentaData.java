/*
 * Bean pairing five String codes with five matching String texts: course, plan, branch, subject
 * and document. Values are set and read through plain accessors with no validation. Unlike the
 * other beans in this package, it does not implement Serializable, so Java serialization of an
 * object graph containing it throws NotSerializableException.
 */
package model.cxa;

public class SebentaData 
{

    /**
     * Each cod* field sits beside a same-stem text field. The class never checks that a code and
     * its text belong together.
     */
    private String codCurso;
    private String codDisciplina;
    private String codDocumento;
    private String codPlano;
    private String codRamo;
    private String curso;
    private String disciplina;
    private String documento;
    private String plano;
    private String ramo;
    
	public String getCodCurso()
	{
		return this.codCurso;
	}
	
	

	public void setCodCurso(String codCurso)
	{
		this.codCurso = codCurso;
	}



	public String getCodDisciplina()
	{
		return this.codDisciplina;
	}
	public void setCodDisciplina(String codDisciplina)
	{
		this.codDisciplina = codDisciplina;
	}
	public String getCodDocumento()
	{
		return this.codDocumento;
	}
	public void setCodDocumento(String codDocumento)
	{
		this.codDocumento = codDocumento;
	}
	public String getCodPlano()
	{
		return this.codPlano;
	}
	public void setCodPlano(String codPlano)
	{
		this.codPlano = codPlano;
	}
	public String getCodRamo()
	{
		return this.codRamo;
	}
	public void setCodRamo(String codRamo)
	{
		this.codRamo = codRamo;
	}
	public String getCurso()
	{
		return this.curso;
	}
	public void setCurso(String curso)
	{
		this.curso = curso;
	}
	public String getDisciplina()
	{
		return this.disciplina;
	}
	public void setDisciplina(String disciplina)
	{
		this.disciplina = disciplina;
	}
	public String getDocumento()
	{
		return this.documento;
	}
	public void setDocumento(String documento)
	{
		this.documento = documento;
	}
	public String getPlano()
	{
		return this.plano;
	}
	public void setPlano(String plano)
	{
		this.plano = plano;
	}
	public String getRamo()
	{
		return this.ramo;
	}
	public void setRamo(String ramo)
	{
		this.ramo = ramo;
	}


	
    /**
     * Output groups each code next to its text, e.g.
     * {codCurso=1,codDocumento=7,documento=X,curso=Y,...}, which is not the declaration order.
     * Null values appear as the text null.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("SebentaData");
        buf.append("{codCurso=").append(this.codCurso);
        buf.append(",codDocumento=").append(this.codDocumento);
        buf.append(",documento=").append(this.documento);
        buf.append(",curso=").append(this.curso);
        buf.append(",codPlano=").append(this.codPlano);
        buf.append(",plano=").append(this.plano);
        buf.append(",codRamo=").append(this.codRamo);
        buf.append(",ramo=").append(this.ramo);
        buf.append(",codDisciplina=").append(this.codDisciplina);
        buf.append(",disciplina=").append(this.disciplina);
        buf.append('}');
        return buf.toString();
    }
    

}
