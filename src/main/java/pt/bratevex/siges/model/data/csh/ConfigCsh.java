package pt.bratevex.siges.model.data.csh;

/**
 * Settings of the timetables module (CSH) that DetalheAulaHome's finders take; none is read yet.
 */
public class ConfigCsh {
}
