/*
 * Checks the fixed retirement workflow held in RetireWorkflow.INSTANCE: its two states, its three
 * actions, the links wiring them together, and the hrefs built from the workflow id. Links between
 * states and actions point at the very objects in the workflow's lists, not copies. Every state
 * and action links back to the same workflow instance.
 */
package com.ibm.ram.internal.jaxb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.State;

import org.junit.Test;

public class RetireWorkflowTest {

	/**
	 * Workflow id that appears in the workflow, state and action hrefs.
	 */
	private static final String WF = "com.ibm.ram.internal.type.retirement";

	@Test
	public void retirementWorkflowWiresItsStatesAndActions() {
		RetireWorkflow wf = RetireWorkflow.INSTANCE;
		assertEquals("internal/workflows/" + WF, wf.getHref());
		assertEquals(2, wf.getStates().size());
		assertEquals(3, wf.getActions().size());

		State preRetired = wf.getStates().get(0);
		State retired = wf.getStates().get(1);
		assertEquals("Pre-Retired", preRetired.getName());
		assertEquals("Retired", retired.getName());
		assertEquals("internal/states/" + WF + "/" + RetireWorkflow.PreRetiredState.ID, preRetired.getHref());
		// The initial state is the Pre-Retired object itself, not an equal copy.
		assertSame(preRetired, wf.getInitialState().getValue());

		Action phaseOut = wf.getActions().get(0);
		Action restore = wf.getActions().get(1);
		Action retire = wf.getActions().get(2);
		assertEquals("internal/actions/" + WF + "/" + RetireWorkflow.RetireAction.ID, retire.getHref());
		assertSame(preRetired, phaseOut.getTargetState().getValue());
		assertSame(retired, retire.getTargetState().getValue());

		// Pre-Retired offers retire and then restore; Retired offers only restore, and its link
		// carries restore's own href.
		assertEquals(2, preRetired.getActions().size());
		assertSame(retire, preRetired.getActions().get(0).getValue());
		assertSame(restore, preRetired.getActions().get(1).getValue());
		assertEquals(1, retired.getActions().size());
		assertSame(restore, retired.getActions().get(0).getValue());
		assertEquals(restore.getHref(), retired.getActions().get(0).getHref());

		// The back links of both states and all three actions must hold the singleton and its
		// href.
		for (Link<?> back : new Link<?>[] { preRetired.getWorkflow(), retired.getWorkflow(), phaseOut.getWorkflow(), restore.getWorkflow(), retire.getWorkflow() }) {
			assertSame(wf, back.getValue());
			assertEquals(wf.getHref(), back.getHref());
		}
	}

}
