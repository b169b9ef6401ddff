/*
 * Lists every qualitative grade from TBQUALAVA, in code order, through one shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The qualitative grades.
 */
public class QualitativaOracleHome extends DaoHome<QualitativaData> {

	/**
	 * Reads the whole table unfiltered, with one description column, so no language choice
	 * applies.
	 */
	private static final String Q_FIND_ALL = "SELECT CD_QUAL_AVA AS CdQualAva, DS_QUAL_AVA AS DsQualAva FROM TBQUALAVA ORDER BY CD_QUAL_AVA";

	private static final QualitativaOracleHome HOME = new QualitativaOracleHome();

	public static QualitativaOracleHome getHome() {
		return HOME;
	}

	public ArrayList<QualitativaData> findAllQualitativa() throws SQLException {
		return SigesQuery.list(this, QualitativaData.class, Q_FIND_ALL);
	}
}
