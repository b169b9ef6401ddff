/*
 * Stand-in for the maker's statistics product (CMEnet): its settings (IConfigurations, "CMEnet"):
 * the SIGES database its indicators read, the school year and periods they count, and whether only
 * the students active in the records (CSE) and in the accounts (CXA) count.
 */
package pt.bratevex.siges.cmenet.config;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID("CMEnet")
@ConfigSectionID("Config/General")
public class CMEnetConfiguration {

	private static CMEnetConfiguration instance;

	private String siGESURL, periodos, anoLectivo;

	private Boolean filtraApenasAlunosActivosCSE, filtraApenasAlunosActivosCXA;

	/** The settings, read once. */
	@ConfigIgnore
	public static synchronized CMEnetConfiguration getInstance() throws ConfigurationException {
		if (instance == null) {
			instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(CMEnetConfiguration.class);
		}
		return instance;
	}

	public String getSiGESURL() {
		return siGESURL;
	}

	public void setSiGESURL(String siGESURL) {
		this.siGESURL = siGESURL;
	}

	/** The periods counted, comma separated. */
	public String getPeriodos() {
		return periodos;
	}

	public void setPeriodos(String periodos) {
		this.periodos = periodos;
	}

	public String getAnoLectivo() {
		return anoLectivo;
	}

	public void setAnoLectivo(String anoLectivo) {
		this.anoLectivo = anoLectivo;
	}

	/** The school year as "2019/2020". */
	@ConfigIgnore
	public String getAnoLectivoFormatado() {
		return anoLectivo == null ? "" : anoLectivo.substring(0, 4) + "/" + (Integer.parseInt(anoLectivo.substring(0, 4)) + 1);
	}

	@ConfigDefault("true")
	public Boolean getFiltraApenasAlunosActivosCSE() {
		return filtraApenasAlunosActivosCSE;
	}

	public void setFiltraApenasAlunosActivosCSE(Boolean value) {
		this.filtraApenasAlunosActivosCSE = value;
	}

	@ConfigDefault("true")
	public Boolean getFiltraApenasAlunosActivosCXA() {
		return filtraApenasAlunosActivosCXA;
	}

	public void setFiltraApenasAlunosActivosCXA(Boolean value) {
		this.filtraApenasAlunosActivosCXA = value;
	}
}
