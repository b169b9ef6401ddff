package model.csh.dao;

import model.dao.ObjectData;

/**
 * Room record where every attribute, including area and capacity, is held as a String. Numeric
 * checks or arithmetic need an explicit conversion first.
 */
public class SalaData extends ObjectData
{
	private String cdSala;			// chave primária --> código da sala
	private String cdEdificio;		// código do edifício onde se situa a sala
	/**
	 * Holds a level in the room-type hierarchy, not a type name.
	 */
	private String tipoSala;		// nível hierárquico do tipo de sala
	private String dsSala;			// descrição da sala
	private String dsAbreviatura;	// descrição abreviada da sala
	private String nrArea;			// área da sala
	private String nrLotacao;		// lotação máxima da sala
	private String cdActiva;		// código do estado da sala
	/**
	 * The building description is carried on the room record itself, next to cdEdificio.
	 */
	private String dsEdificio;		// descrição do edifício
	private String cdCategoria;		// código de categoria de sala

	public String getCdActiva()
	{
		return cdActiva;
	}

	public void setCdActiva(String cdActiva)
	{
		this.cdActiva = cdActiva;
	}

	public String getCdCategoria()
	{
		return this.cdCategoria;
	}

	public void setCdCategoria(String cdCategoria)
	{
		this.cdCategoria = cdCategoria;
	}

	public String getCdEdificio()
	{
		return cdEdificio;
	}

	public void setCdEdificio(String cdEdificio)
	{
		this.cdEdificio = cdEdificio;
	}

	public String getCdSala()
	{
		return cdSala;
	}

	public void setCdSala(String cdSala)
	{
		this.cdSala = cdSala;
	}

	public String getDsAbreviatura()
	{
		return dsAbreviatura;
	}

	public void setDsAbreviatura(String dsAbreviatura)
	{
		this.dsAbreviatura = dsAbreviatura;
	}

	public String getDsEdificio()
	{
		return dsEdificio;
	}

	public void setDsEdificio(String dsEdificio)
	{
		this.dsEdificio = dsEdificio;
	}

	public String getDsSala()
	{
		return dsSala;
	}

	public void setDsSala(String dsSala)
	{
		this.dsSala = dsSala;
	}

	public String getNrArea()
	{
		return nrArea;
	}

	public void setNrArea(String nrArea)
	{
		this.nrArea = nrArea;
	}

	public String getNrLotacao()
	{
		return nrLotacao;
	}

	public void setNrLotacao(String nrLotacao)
	{
		this.nrLotacao = nrLotacao;
	}

	public String getTipoSala()
	{
		return tipoSala;
	}

	public void setTipoSala(String tipoSala)
	{
		this.tipoSala = tipoSala;
	}

}
