package model.cse.menu;

import java.io.Serializable;

/**
 * Base of the beans of S/N flags that tell which buttons a drop-down menu shows.
 */
@SuppressWarnings("serial")
public class MenuData implements Serializable {
}
