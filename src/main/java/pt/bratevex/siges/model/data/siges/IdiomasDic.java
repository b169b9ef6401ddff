/*
 * Maps a language entry, its code, abbreviation and name, with paths for the two text fields,
 * reached from Individuo and IdiomasIndividuo through idiomasDic().
 */
package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A language (SIGES.T_IDIOMAS_DIC): its code and name.
 */
public class IdiomasDic {

	private Long	codeIdioma;

	private String	sigla, idioma;

	public String getSigla() {
		return sigla;
	}

	public String getIdioma() {
		return idioma;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String SIGLA() {
			return buildPath("sigla");
		}

		public String IDIOMA() {
			return buildPath("idioma");
		}

	}
}
