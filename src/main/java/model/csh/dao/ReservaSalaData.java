package model.csh.dao;

import model.dao.ObjectData;

/**
 * Every field is held as text, including counts, dates and minutes. The home methods take Integer,
 * Long and Timestamp, so converting between the two is the caller's job.
 */
public class ReservaSalaData extends ObjectData
{
	private String cdEstado;		// código do estado do registo
	private String cdFuncRegt;		// código do funcionário que fez o registo
	private String dsResposta;		// resposta ao pedido de reserva
	private String cdFuncVald;		// código do funcionário que validou o registo
	/**
	 * Free-form text that no finder in ReservaSalaHome filters on.
	 */
	private String campoReferencia;	// campo para guardar qualquer referência útil (ID da aula prática, etc.)
	private String dtPedido;		// data de pedido de reserva de sala
	/**
	 * insertReservaSala takes this value as a Long.
	 */
	private String nrPedido;		// número do pedido de reserva
	/**
	 * Date and time are kept together in one string. insertReservaSala supplies this value as a
	 * Timestamp.
	 */
	private String dtOcupacao;		// data/hora de ocupação
	private String nrOcupacao;		// número de lugares a ocupar
	/**
	 * For example, a 90-minute occupation is held as the string "90".
	 */
	private String duracao;			// duração em minutos da ocupação
	private String cdSala;			// código da sala
	private String observacoes;		// campo para guardar observações ao pedido de reserva de sala

	public String getCampoReferencia()
	{
		return campoReferencia;
	}

	public void setCampoReferencia(String campoReferencia)
	{
		this.campoReferencia = campoReferencia;
	}

	public String getCdEstado()
	{
		return cdEstado;
	}

	public void setCdEstado(String cdEstado)
	{
		this.cdEstado = cdEstado;
	}

	public String getCdFuncRegt()
	{
		return cdFuncRegt;
	}

	public void setCdFuncRegt(String cdFuncRegt)
	{
		this.cdFuncRegt = cdFuncRegt;
	}

	public String getCdFuncVald()
	{
		return cdFuncVald;
	}

	public void setCdFuncVald(String cdFuncVald)
	{
		this.cdFuncVald = cdFuncVald;
	}

	public String getCdSala()
	{
		return cdSala;
	}

	public void setCdSala(String cdSala)
	{
		this.cdSala = cdSala;
	}

	public String getDsResposta()
	{
		return dsResposta;
	}

	public void setDsResposta(String dsResposta)
	{
		this.dsResposta = dsResposta;
	}

	public String getDtOcupacao()
	{
		return dtOcupacao;
	}

	public void setDtOcupacao(String dtOcupacao)
	{
		this.dtOcupacao = dtOcupacao;
	}

	public String getDtPedido()
	{
		return dtPedido;
	}

	public void setDtPedido(String dtPedido)
	{
		this.dtPedido = dtPedido;
	}

	public String getDuracao()
	{
		return duracao;
	}

	public void setDuracao(String duracao)
	{
		this.duracao = duracao;
	}

	public String getNrOcupacao()
	{
		return nrOcupacao;
	}

	public void setNrOcupacao(String nrOcupacao)
	{
		this.nrOcupacao = nrOcupacao;
	}

	public String getNrPedido()
	{
		return nrPedido;
	}

	public void setNrPedido(String nrPedido)
	{
		this.nrPedido = nrPedido;
	}

	public String getObservacoes()
	{
		return observacoes;
	}

	public void setObservacoes(String observacoes)
	{
		this.observacoes = observacoes;
	}
}
