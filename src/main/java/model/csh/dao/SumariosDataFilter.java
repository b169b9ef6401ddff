package model.csh.dao;

/**
 * The filter of DetalheAulaHome's summary lists; no criterion is read yet.
 */
public class SumariosDataFilter {
}
