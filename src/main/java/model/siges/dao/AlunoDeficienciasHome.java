package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Abstract class that contains all of the the AlunoDeficienciasHome needed methods.
 */
public abstract class AlunoDeficienciasHome extends DaoHome<AlunoDeficienciasData>{

	/**
	 * findAll statement fields
	 */

		// deficiencias 
		public static final String FIELD_CD_TIPO_DEF = "CdTipoDef";
		/**
		 * Each name matches a property of AlunoDeficienciasData with a capitalised first letter,
		 * as in CdTipoDef and cdTipoDef. Renaming one side breaks the match.
		 */
		public static final String FIELD_DESC_TIPO_DEF = "DescTipoDef";
	
		// apoios
		public static final String FIELD_CD_APOIO_DEF = "CdApoio";
		/**
		 * Same naming rule as above, for the apoio pair.
		 */
		public static final String FIELD_DESC_APOIO_DEF = "DescApoio";
	
	/** DATA_OBJECT_CLASS constant */
		protected final Class<AlunoDeficienciasData> DATA_OBJECT_CLASS = AlunoDeficienciasData.class;

	/* Method to return Tipos de Deficiencia  */
	public abstract ArrayList<AlunoDeficienciasData> findAllDeficiencias() throws SQLException;

	/* Method to return Tipos de apoios Deficiencia  */
	public abstract ArrayList<AlunoDeficienciasData> findAllApoioDeficiencias() throws SQLException;
}
