/*
 * Holds the module's general settings in one shared, lazily read object. getInstance asks the IoC
 * registry for the IConfigurations implementation, has it read this class under the "netQA" ID and
 * "Config/General" section, and caches the result so every later call returns the same instance.
 * ConfigDefault annotations on the getters declare default values, and ConfigLOVValues lists the
 * allowed choices for the filter mode. The setters change that one shared instance, so a change is
 * seen by every caller holding it.
 */
package pt.bratevex.netqa;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigLOVValues;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID(value = "netQA")
@ConfigSectionID(value = "Config/General")
public class netQAConfigurations {

    /**
     * Cached instance. It stays null until a readConfiguration call returns; if that call throws,
     * the field is untouched and the next getInstance call tries the read again.
     */
    private static netQAConfigurations configuration = null;
    /**
     * Hours are Long wrappers, so they can be null. The defaults declared on the getters are 8 for
     * the start and 22 for the end.
     */
    private Long calendarEndHour;
    private Long calendarStartHour;
    /**
     * Stored as the key string from the list on its getter, "1" or "2", with "2" as the declared
     * default. Callers compare strings, not numbers.
     */
    private String filtrarListasPorRegenciaModo;
    /**
     * Indicator settings come in pairs per row (1 to 3) and side (left or right): a value and a
     * matching "_title" text. Only the row 1 and row 2 values declare defaults, all of the form
     * "alunos:" followed by a code.
     */
    private String indicadorLinha1_left;
    private String indicadorLinha1_left_title;
    private String indicadorLinha1_right;
    private String indicadorLinha1_right_title;
    private String indicadorLinha2_left;
    private String indicadorLinha2_left_title;
    private String indicadorLinha2_right;
    private String indicadorLinha2_right_title;
    private String indicadorLinha3_left;
    private String indicadorLinha3_left_title;
    private String indicadorLinha3_right;
    private String indicadorLinha3_right_title;
    /**
     * Boolean wrapper with no declared default, so it may be null; unboxing a null here into a
     * boolean throws NullPointerException.
     */
    private Boolean multiInstituicoesAtivas;

    /**
     * Returns the instance of the current configuration. Reads it if not previously read.
     * @return netQAConfigurations
     */
    @ConfigIgnore
    public static netQAConfigurations getInstance() throws ConfigurationException {
        // The read happens only on the first call; later calls skip the registry entirely.
        if (configuration == null) {
            // readConfiguration is given this class and its result is cast back to it; the cast
            // only succeeds if the implementation returns an object of this type.
            configuration = (netQAConfigurations) DIFIoCRegistry.getRegistry()
                .getImplementation(IConfigurations.class)
                .readConfiguration(netQAConfigurations.class);
        }

        return configuration;
    }

    @ConfigDefault("22")
    public Long getCalendarEndHour() {
        return calendarEndHour;
    }

    @ConfigDefault("8")
    public Long getCalendarStartHour() {
        return calendarStartHour;
    }

    /**
     * The list holds "key=label" pairs separated by commas. Only the key part, "1" or "2", is what
     * this getter returns.
     */
    @ConfigDefault("2")
    @ConfigLOVValues("1=Sem filtro,2=Filtrar sempre")
    public String getFiltrarListasPorRegenciaModo() {
        return filtrarListasPorRegenciaModo;
    }

    @ConfigDefault("alunos:ALU.02.01.03")
    public String getIndicadorLinha1_left() {
        return this.indicadorLinha1_left;
    }

    /**
     * None of the title getters declare a default, so a title returns null unless it has been set.
     */
    public String getIndicadorLinha1_left_title() {
        return this.indicadorLinha1_left_title;
    }

    @ConfigDefault("alunos:ALU.01.01.02")
    public String getIndicadorLinha1_right() {
        return this.indicadorLinha1_right;
    }

    public String getIndicadorLinha1_right_title() {
        return this.indicadorLinha1_right_title;
    }
    
    @ConfigDefault("alunos:ALU.02.01.05")
    public String getIndicadorLinha2_left() {
        return this.indicadorLinha2_left;
    }

    public String getIndicadorLinha2_left_title() {
        return this.indicadorLinha2_left_title;
    }
    
    @ConfigDefault("alunos:ALU.01.01.04")
    public String getIndicadorLinha2_right() {
        return this.indicadorLinha2_right;
    }

    public String getIndicadorLinha2_right_title() {
        return this.indicadorLinha2_right_title;
    }

    /**
     * Row 3 declares no default for either side, unlike rows 1 and 2, so both row 3 values return
     * null unless set.
     */
    public String getIndicadorLinha3_left() {
        return this.indicadorLinha3_left;
    }

    public String getIndicadorLinha3_left_title() {
        return this.indicadorLinha3_left_title;
    }

    public String getIndicadorLinha3_right() {
        return this.indicadorLinha3_right;
    }

    public String getIndicadorLinha3_right_title() {
        return this.indicadorLinha3_right_title;
    }

    public Boolean getMultiInstituicoesAtivas() {
        return this.multiInstituicoesAtivas;
    }

    /**
     * The setters do no checks: a start hour later than the end hour, or a null, is stored as
     * given.
     */
    public void setCalendarEndHour(Long calendarEndHour) {
        this.calendarEndHour = calendarEndHour;
    }

    public void setCalendarStartHour(Long calendarStartHour) {
        this.calendarStartHour = calendarStartHour;
    }

    public void setFiltrarListasPorRegenciaModo(String filtrarListasPorRegenciaModo) {
        this.filtrarListasPorRegenciaModo = filtrarListasPorRegenciaModo;
    }

    public void setIndicadorLinha1_left(String indicadorLinha1_left) {
        this.indicadorLinha1_left = indicadorLinha1_left;
    }

    public void setIndicadorLinha1_left_title(String indicadorLinha1_left_title) {
        this.indicadorLinha1_left_title = indicadorLinha1_left_title;
    }

    public void setIndicadorLinha1_right(String indicadorLinha1_right) {
        this.indicadorLinha1_right = indicadorLinha1_right;
    }

    public void setIndicadorLinha1_right_title(String indicadorLinha1_right_title) {
        this.indicadorLinha1_right_title = indicadorLinha1_right_title;
    }

    public void setIndicadorLinha2_left(String indicadorLinha2_left) {
        this.indicadorLinha2_left = indicadorLinha2_left;
    }

    public void setIndicadorLinha2_left_title(String indicadorLinha2_left_title) {
        this.indicadorLinha2_left_title = indicadorLinha2_left_title;
    }

    public void setIndicadorLinha2_right(String indicadorLinha2_right) {
        this.indicadorLinha2_right = indicadorLinha2_right;
    }

    public void setIndicadorLinha2_right_title(String indicadorLinha2_right_title) {
        this.indicadorLinha2_right_title = indicadorLinha2_right_title;
    }

    public void setIndicadorLinha3_left(String indicadorLinha3_left) {
        this.indicadorLinha3_left = indicadorLinha3_left;
    }

    public void setIndicadorLinha3_left_title(String indicadorLinha3_left_title) {
        this.indicadorLinha3_left_title = indicadorLinha3_left_title;
    }

    public void setIndicadorLinha3_right(String indicadorLinha3_right) {
        this.indicadorLinha3_right = indicadorLinha3_right;
    }

    public void setIndicadorLinha3_right_title(String indicadorLinha3_right_title) {
        this.indicadorLinha3_right_title = indicadorLinha3_right_title;
    }

    public void setMultiInstituicoesAtivas(Boolean multiInstituicoesAtivas) {
        this.multiInstituicoesAtivas = multiInstituicoesAtivas;
    }

}
