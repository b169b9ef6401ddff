package tasks.sigesadmin.ems;

import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;

/**
 * A stage of the e-learning service for the test (no task of the program serves them): the
 * signed-in user as a member of the stage, under "enterprise".
 */
public class ElmigStage extends DIFBusinessLogic {

	@Override
	public boolean run() {
		// The member goes under enterprise, where the export gathers the members of every stage it
		// asks for.
		Element member = getContext().getXMLDocument().createElement("member");
		member.setAttribute("stage", String.valueOf(getContext().getDIFRequest().getStage()));
		member.setAttribute("user", getContext().getDIFUser().getName());
		getContext().putResponse("enterprise", member);
		return true;
	}
}
