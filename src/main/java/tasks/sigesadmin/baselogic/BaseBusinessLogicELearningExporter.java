/*
 * Abstract base for e-learning export tasks. baseInit copies six request attributes into fields,
 * turning missing or empty values into null. baseValidator rejects the request when the school
 * year code is absent. baseInit must run before baseValidator, since the check reads the field
 * baseInit sets. The other five values are never checked here, so subclasses must cope with them
 * being null.
 */
package tasks.sigesadmin.baselogic;

import controller.exceptions.TaskException;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.taskexceptions.SigesNetException;

import util.ASCIIConstants;

public abstract class BaseBusinessLogicELearningExporter extends DIFBusinessLogic
{
	private String cdLectivo;
	private String cdDuracao;
	private String tipoTurma;
	private String turmaUnica;
	private String regimeTurma;
	/**
	 * Kept as the raw attribute text, with no parsing into a flag, so subclasses see exactly what
	 * EL_EXPORTARPWD held.
	 */
	private String exportarPwd;

	/**
	 * Always returns true. Each attribute is read on its own, so one missing value does not stop
	 * the others from loading.
	 */
	public boolean baseInit()
	{
		DIFRequest request = getContext().getDIFRequest();
		String aux = request.getStringAttribute("EL_LECTIVO");
		if (aux != null && !aux.equals(""))
		{
			setCdLectivo(aux);
		}
		else
		{
			setCdLectivo(null);
		}
		aux = request.getStringAttribute("EL_DURACAO");
		if (aux != null && !aux.equals(""))
		{
			setCdDuracao(aux);
		}
		else
		{
			setCdDuracao(null);
		}
		aux = request.getStringAttribute("EL_TIPOTURMA");

        if (aux != null && !aux.equals(""))
        {
            setTipoTurma(aux);
        }
        else
        {
            setTipoTurma(null);
        }
        aux = request.getStringAttribute("EL_TURMAUNICA");

        if (aux != null && !aux.equals(""))
        {
            setTurmaUnica(aux);
        }
        else
        {
            setTurmaUnica(null);
        }
        aux = request.getStringAttribute("EL_REGIMETURMA");

        if (aux != null && !aux.equals(""))
        {
            setRegimeTurma(aux);
        }
        else
        {
            setRegimeTurma(null);
        }
        aux = request.getStringAttribute("EL_EXPORTARPWD");

        if (aux != null && !aux.equals(""))
        {
            setExportarPwd(aux);
        }
        else
        {
            setExportarPwd(null);
        }
		return true;
	}

	/**
	 * Only cdLectivo is required. A null value raises SigesNetException tied to the current
	 * request, and the message uses ASCIIConstants.atilde for its accented character.
	 */
	public void baseValidator() throws TaskException
	{
		if (getCdLectivo() == null)
		{
			throw new SigesNetException("N" + ASCIIConstants.atilde + "o foi possivel obter o Ano Lectivo", null,
					getContext().getDIFRequest());
		}

	}

	public String getCdDuracao()
	{
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao)
	{
		this.cdDuracao = cdDuracao;
	}

	public String getCdLectivo()
	{
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo)
	{
		this.cdLectivo = cdLectivo;
	}

    public String getExportarPwd() {
        return exportarPwd;
    }

    public void setExportarPwd(String exportarPwd) {
        this.exportarPwd = exportarPwd;
    }

    public String getRegimeTurma() {
        return regimeTurma;
    }

    public void setRegimeTurma(String regimeTurma) {
        this.regimeTurma = regimeTurma;
    }

    public String getTipoTurma() {
        return tipoTurma;
    }

    public void setTipoTurma(String tipoTurma) {
        this.tipoTurma = tipoTurma;
    }

    public String getTurmaUnica() {
        return turmaUnica;
    }

    public void setTurmaUnica(String turmaUnica) {
        this.turmaUnica = turmaUnica;
    }

}
