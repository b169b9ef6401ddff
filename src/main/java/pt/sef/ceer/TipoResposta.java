package pt.sef.ceer;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The answers of a certification (an enumeration of the service: one instance a value).
 */
public class TipoResposta implements Serializable {

	private static final long							serialVersionUID					= 1L;

	/**
	 * The table is declared before the constants so that it exists when their constructors
	 * register them.
	 */
	private static final HashMap<String, TipoResposta>	table								= new HashMap<String, TipoResposta>();

	public static final TipoResposta					Aceitar_Matricula					= new TipoResposta("Aceitar_Matricula");

	public static final TipoResposta					Aceitar_Matricula_Encaminhar_SEF	= new TipoResposta("Aceitar_Matricula_Encaminhar_SEF");

	public static final TipoResposta					Encaminhar_SEF						= new TipoResposta("Encaminhar_SEF");

	public static final TipoResposta					Nao_Analisado						= new TipoResposta("Nao_Analisado");

	private final String								value;

	protected TipoResposta(String value) {
		this.value = value;
		table.put(value, this);
	}

	public String getValue() {
		return value;
	}

	/** The instance of the value (the serializer of the enumeration calls it). */
	public static TipoResposta fromString(String value) {
		TipoResposta resposta = table.get(value);
		if (resposta == null) {
			// An unknown value is refused rather than turned into a new instance.
			throw new IllegalArgumentException(value);
		}
		return resposta;
	}

	/**
	 * Deserialization yields the registered constant, so the values stay comparable with ==.
	 */
	private Object readResolve() {
		return fromString(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
