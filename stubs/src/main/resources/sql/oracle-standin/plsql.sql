-- The PL/SQL packages of the SIGES database, as H2 functions of the Oracle stand-in
-- (stubs/src/main/java/host/oracle/plsql). A package is a schema of its name; the SQL that
-- names a package with its owner (CSE.P_MANU_CSE.X) loses the owner on the way in.
CREATE SCHEMA IF NOT EXISTS CALC;
CREATE SCHEMA IF NOT EXISTS P_CALC;
CREATE ALIAS IF NOT EXISTS CALC.LECT_FORMATADO DETERMINISTIC FOR 'host.oracle.plsql.Calc.lectFormatado';
CREATE ALIAS IF NOT EXISTS P_CALC.LECT_FORMATADO DETERMINISTIC FOR 'host.oracle.plsql.Calc.lectFormatado';

CREATE SCHEMA IF NOT EXISTS MANU_CSE;
CREATE SCHEMA IF NOT EXISTS P_MANU_CSE;
CREATE ALIAS IF NOT EXISTS MANU_CSE.DEVOLVE_DS_DISCIP FOR 'host.oracle.plsql.ManuCse.devolveDsDiscip';
CREATE ALIAS IF NOT EXISTS P_MANU_CSE.DEVOLVE_DS_DISCIP FOR 'host.oracle.plsql.ManuCse.devolveDsDiscip';
CREATE ALIAS IF NOT EXISTS MANU_CSE.DEVOLVE_DS_AVALIA_AVA FOR 'host.oracle.plsql.ManuCse.devolveDsAvaliaAva';
CREATE ALIAS IF NOT EXISTS P_MANU_CSE.DEVOLVE_DS_AVALIA_AVA FOR 'host.oracle.plsql.ManuCse.devolveDsAvaliaAva';
CREATE ALIAS IF NOT EXISTS MANU_CSE.DEVOLVE_A_S_CUR_DISCIP FOR 'host.oracle.plsql.ManuCse.devolveASCurDiscip';
CREATE ALIAS IF NOT EXISTS P_MANU_CSE.CREDITOS_EUR_INSCRICAO FOR 'host.oracle.plsql.ManuCse.creditosEurInscricao';

CREATE SCHEMA IF NOT EXISTS MANU_CXA;
CREATE ALIAS IF NOT EXISTS MANU_CXA.DEVOLVE_DS_EMOLUME FOR 'host.oracle.plsql.ManuCxa.devolveDsEmolume';

CREATE SCHEMA IF NOT EXISTS P_MANU_WEB_SIE;
CREATE ALIAS IF NOT EXISTS P_MANU_WEB_SIE.EPO_AVA_DISPONIVEL FOR 'host.oracle.plsql.ManuWebSie.epoAvaDisponivel';
CREATE ALIAS IF NOT EXISTS P_MANU_WEB_SIE.DEVOLVE_DURACAO_CORRESP DETERMINISTIC FOR 'host.oracle.plsql.ManuWebSie.devolveDuracaoCorresp';
CREATE ALIAS IF NOT EXISTS P_MANU_WEB_SIE.CONFIG_DISPONIVEL FOR 'host.oracle.plsql.ManuWebSie.configDisponivel';
CREATE ALIAS IF NOT EXISTS P_MANU_WEB_SIE.TIPO_ALUNO_CONFIG_EPO_AVA FOR 'host.oracle.plsql.ManuWebSie.tipoAlunoConfigEpoAva';

CREATE SCHEMA IF NOT EXISTS REGRAS_INSCRICAO;
CREATE ALIAS IF NOT EXISTS REGRAS_INSCRICAO.VALIDA_CORRESPONDENCIA FOR 'host.oracle.plsql.RegrasInscricao.validaCorrespondencia';
