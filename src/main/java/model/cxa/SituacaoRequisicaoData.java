/*
 * Serializable bean for one request state. It holds eleven String fields: code, descriptive texts,
 * an entry notification trio, an exit notification trio and a cancel setting, all behind plain
 * accessors. Eight public Integer constants number the states 1 to 8. Because codSituacao is a
 * String and the constants are Integers, any comparison needs a conversion, e.g.
 * PRODUCAO.toString().equals(getCodSituacao()) is true only for "4".
 */
package model.cxa;

import java.io.Serializable;

public class SituacaoRequisicaoData implements Serializable 
{
    /**
     * Each constant is built with new Integer, so it is a distinct object from the cached
     * Integer.valueOf instances. Integer.valueOf(1) == AGUARDA_VALIDACAO is false; compare with
     * equals or intValue instead.
     */
    public static final Integer AGUARDA_VALIDACAO = new Integer(1);
    public static final Integer AGUARDA_PENDENTE = new Integer(2);
    public static final Integer AGUARDA_PAGAMENTO = new Integer(3);
    public static final Integer PRODUCAO = new Integer(4);
    public static final Integer AGUARDA_LEVANTAMENTO = new Integer(5);
    public static final Integer CONCLUIDO = new Integer(6);
    public static final Integer CANCELADO = new Integer(7);
    public static final Integer ENVIADO = new Integer(8);

    /**
     * Fixed serialization version; bump it alongside incompatible field changes.
     */
    private static final long serialVersionUID = 1L;
    
    private String codSituacao;
    private String descricao;
    private String resumo;
    private String sigla;
    /**
     * notificarEntrada, usernameNotificarEntrada and notificacaoEntrada form the entry trio.
     * Nothing here ties them together, so a username or text can be set while the flag is unset.
     */
    private String notificarEntrada;
    private String usernameNotificarEntrada;
    private String notificacaoEntrada;
    /**
     * The exit trio mirrors the entry trio and is equally unchecked.
     */
    private String notificarSaida;
    private String usernameNotificarSaida;
    private String notificacaoSaida;
    /**
     * Stored as a String; which values mean yes or no is not decided in this class.
     */
    private String permiteCancelar;

    public String getCodSituacao()
    {
        return codSituacao;
    }

    public void setCodSituacao(String codSituacao)
    {
        this.codSituacao = codSituacao;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    public String getNotificacaoEntrada()
    {
        return notificacaoEntrada;
    }

    public void setNotificacaoEntrada(String notificacaoEntrada)
    {
        this.notificacaoEntrada = notificacaoEntrada;
    }

    public String getNotificacaoSaida()
    {
        return notificacaoSaida;
    }

    public void setNotificacaoSaida(String notificacaoSaida)
    {
        this.notificacaoSaida = notificacaoSaida;
    }

    public String getNotificarEntrada()
    {
        return notificarEntrada;
    }

    public void setNotificarEntrada(String notificarEntrada)
    {
        this.notificarEntrada = notificarEntrada;
    }

    public String getNotificarSaida()
    {
        return notificarSaida;
    }

    public void setNotificarSaida(String notificarSaida)
    {
        this.notificarSaida = notificarSaida;
    }

    public String getPermiteCancelar()
    {
        return permiteCancelar;
    }

    public void setPermiteCancelar(String permiteCancelar)
    {
        this.permiteCancelar = permiteCancelar;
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

    public String getUsernameNotificarEntrada()
    {
        return usernameNotificarEntrada;
    }

    public void setUsernameNotificarEntrada(String usernameNotificarEntrada)
    {
        this.usernameNotificarEntrada = usernameNotificarEntrada;
    }

    public String getUsernameNotificarSaida()
    {
        return usernameNotificarSaida;
    }

    public void setUsernameNotificarSaida(String usernameNotificarSaida)
    {
        this.usernameNotificarSaida = usernameNotificarSaida;
    }

    /**
     * Fields print in declaration order, unquoted, with null written as the text null.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("SituacaoRequisicaoData");
        buf.append("{codSituacao=").append(this.codSituacao);
        buf.append(",descricao=").append(this.descricao);
        buf.append(",resumo=").append(this.resumo);
        buf.append(",sigla=").append(this.sigla);
        buf.append(",notificarEntrada=").append(this.notificarEntrada);
        buf.append(",usernameNotificarEntrada=").append(this.usernameNotificarEntrada);
        buf.append(",notificacaoEntrada=").append(this.notificacaoEntrada);
        buf.append(",notificarSaida=").append(this.notificarSaida);
        buf.append(",usernameNotificarSaida=").append(this.usernameNotificarSaida);
        buf.append(",notificacaoSaida=").append(this.notificacaoSaida);
        buf.append(",permiteCancelar=").append(this.permiteCancelar);
        buf.append('}');
        return buf.toString();
    }
    
}
