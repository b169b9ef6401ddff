package pt.bratevex.netqa.entities;

import pt.bratevex.dif.dem.annotations.entities.ApplicationDefinition;

/**
 * The netQA application: its services name it by id, and its messages are found by it.
 */
@ApplicationDefinition(id = "netqa", name = "netQA")
public class NetQAApplication {
}
