/*
 * Declares the lookup contract for DisciplinaEquivalenciasData that a concrete subclass of this
 * abstract DaoHome must supply. Both finders read by key and report failure as SQLException. The
 * FIELD_ constants give the capitalised attribute names of the data class, and DATA_OBJECT_CLASS
 * points at that class.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class DisciplinaEquivalenciasHome extends DaoHome<DisciplinaEquivalenciasData> {

    /*--------------------------------------------------------------------*
     *  Campos constantes
     *--------------------------------------------------------------------*/

        public static String
            FIELD_CD_CURSO      = "CdCurso",
            FIELD_CD_PLANO      = "CdPlano",
            FIELD_CD_RAMO       = "CdRamo",
            FIELD_CD_DISCIP     = "CdDiscip",
            FIELD_NR_CONJUNT    = "NrConjunt",
            FIELD_CD_NIVEL      = "CdNivel",
            FIELD_CD_CUR_EQU    = "CdCurEqu",
            FIELD_CD_PLA_EQU    = "CdPlaEqu",
            FIELD_CD_RAM_EQU    = "CdRamEqu",
            FIELD_CD_DIS_EQU    = "CdDisEqu",
            FIELD_DS_DIS_EQU    = "DsDisEqu",
            FIELD_CD_GRU_EQU    = "CdGruEqu",
            FIELD_CD_OPC_EQU    = "CdOpcEqu",
            FIELD_CD_A_S_CUR    = "CdASCur",
            FIELD_NR_PONDERA    = "NrPondera",
            FIELD_HOMEPAGE_PRE  = "HomePagePre";

        /**
         * Finds by the first four keys alone and returns a list rather than a single record.
         */
        public abstract ArrayList<DisciplinaEquivalenciasData> findAllDiscipEquiv (
            Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip
        ) throws SQLException;

        /**
         * Takes the same four keys plus cdCurEqu and cdPlaEqu and returns one record instead of a
         * list.
         */
        public abstract DisciplinaEquivalenciasData findDisciplinaEquivalenciasById (
            Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer cdCurEqu, Integer cdPlaEqu
        ) throws SQLException;

        public static Class<DisciplinaEquivalenciasData> DATA_OBJECT_CLASS = DisciplinaEquivalenciasData.class;
}
