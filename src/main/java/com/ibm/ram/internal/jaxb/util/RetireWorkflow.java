/*
 * Builds the fixed retirement workflow as a single in-memory JAXB Workflow, with two states and
 * three actions. Each nested class sets its own href, icon, identifier and name in its
 * constructor, and the private constructor wires them together with links. Pre-Retired is the
 * initial state and offers Retire and Restore, while Retired offers only Restore. Phase-out leads
 * to Pre-Retired and Retire leads to Retired; Restore gets no target state here.
 */
package com.ibm.ram.internal.jaxb.util;

import com.ibm.ram.internal.jaxb.Action;
import com.ibm.ram.internal.jaxb.Link;
import com.ibm.ram.internal.jaxb.State;
import com.ibm.ram.internal.jaxb.Workflow;

public class RetireWorkflow extends Workflow
{
	/**
	 * Created when the class is initialized, and the constructor is private, so this class builds
	 * exactly one workflow of its own.
	 */
	public static RetireWorkflow INSTANCE = new RetireWorkflow();
	public static final String LIFECYCLE_ID = "com.ibm.ram.internal.lifecycle.retire"; //$NON-NLS-1$
	public static final String ID = "com.ibm.ram.internal.type.retirement"; //$NON-NLS-1$
	/**
	 * Resolves to "internal/workflows/com.ibm.ram.internal.type.retirement", since REST is
	 * "internal".
	 */
	public static final String HREF = RestUrls.REST + "/" + RestUrls.WORKFLOWS + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$
	public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
	public static final String NAME = "Retirement"; //$NON-NLS-1$

	public static class RestoreAction extends Action
	{
		public static final String ID = "com.ibm.ram.internal.retire.action.restore"; //$NON-NLS-1$
		/**
		 * Action hrefs take the form "internal/actions/<workflow ID>/<action ID>", so each one is
		 * scoped under this workflow's ID.
		 */
		public static final String HREF = RestUrls.REST + "/" + RestUrls.ACTIONS + "/" + RetireWorkflow.ID + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
		public static final String NAME = "Restore"; //$NON-NLS-1$

		RestoreAction()
		{
			setHref(HREF);
			setIconUrl(ICON_HREF);
			setIdentifier(ID);
			setName(NAME);
		}
	}

	public static class PreRetiredState extends State
	{
		/**
		 * The ID says phasedOut while the display name says Pre-Retired; this is the state that
		 * PhaseOutAction targets.
		 */
		public static final String ID = "com.ibm.ram.internal.retire.state.phasedOut"; //$NON-NLS-1$
		public static final String HREF = RestUrls.REST + "/" + RestUrls.STATES + "/" + RetireWorkflow.ID + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
		public static final String NAME = "Pre-Retired"; //$NON-NLS-1$

		PreRetiredState()
		{
			setHref(HREF);
			setIconUrl(ICON_HREF);
			setIdentifier(ID);
			setName(NAME);
		}
	}

	public static class RetiredState extends State
	{
		public static final String ID = "com.ibm.ram.internal.retire.state.retired"; //$NON-NLS-1$
		public static final String HREF = RestUrls.REST + "/" + RestUrls.STATES + "/" + RetireWorkflow.ID + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
		public static final String NAME = "Retired"; //$NON-NLS-1$

		RetiredState()
		{
			setHref(HREF);
			setIconUrl(ICON_HREF);
			setIdentifier(ID);
			setName(NAME);
		}
	}

	public static class PhaseOutAction extends Action
	{
		public static final String ID = "com.ibm.ram.internal.retire.action.phaseOut"; //$NON-NLS-1$
		public static final String HREF = RestUrls.REST + "/" + RestUrls.ACTIONS + "/" + RetireWorkflow.ID + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
		/**
		 * This action and RetireAction share the display name "Retire", so only their IDs and
		 * targets tell them apart.
		 */
		public static final String NAME = "Retire"; //$NON-NLS-1$

		PhaseOutAction()
		{
			setHref(HREF);
			setIconUrl(ICON_HREF);
			setIdentifier(ID);
			setName(NAME);
		}
	}

	public static class RetireAction extends Action
	{
		public static final String ID = "com.ibm.ram.internal.retire.action.retire"; //$NON-NLS-1$
		public static final String HREF = RestUrls.REST + "/" + RestUrls.ACTIONS + "/" + RetireWorkflow.ID + "/" + ID; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		public static final String ICON_HREF = "theme/images/icons/obj16/retired_state.gif"; //$NON-NLS-1$
		public static final String NAME = "Retire"; //$NON-NLS-1$

		RetireAction()
		{
			setHref(HREF);
			setIconUrl(ICON_HREF);
			setIdentifier(ID);
			setName(NAME);
		}
	}

	private RetireWorkflow()
	{
		setHref(HREF);
		setIconUrl(ICON_HREF);
		setIdentifier(ID);
		setName(NAME);
		// One link, shared by all five states and actions, points each of them back to this
		// workflow; it is created after the setters above have run.
		Link<Workflow> workFlowRef = JAXBLinksUtil.getLink(this, RestUrls.EXTENSION_NEUTRAL);
		PreRetiredState phasedOutState = new PreRetiredState();
		phasedOutState.setWorkflow(workFlowRef);
		PhaseOutAction phaseOutAction = new PhaseOutAction();
		phaseOutAction.setWorkflow(workFlowRef);
		RetiredState retiredState = new RetiredState();
		retiredState.setWorkflow(workFlowRef);
		RetireAction retireAction = new RetireAction();
		retireAction.setWorkflow(workFlowRef);
		RestoreAction restoreAction = new RestoreAction();
		restoreAction.setWorkflow(workFlowRef);

		// Links are made only for the states and actions that something else references, so
		// PhaseOutAction gets none and is added to the workflow directly.
		Link<State> phasedOutStateRef = JAXBLinksUtil.getLink(phasedOutState, RestUrls.EXTENSION_NEUTRAL);
		Link<State> retiredStateRef = JAXBLinksUtil.getLink(retiredState, RestUrls.EXTENSION_NEUTRAL);
		Link<Action> retireActionRef = JAXBLinksUtil.getLink(retireAction, RestUrls.EXTENSION_NEUTRAL);
		Link<Action> restoreActionRef = JAXBLinksUtil.getLink(restoreAction, RestUrls.EXTENSION_NEUTRAL);
		//Setting up the Pre-Retired state
		phasedOutState.getActions().add(retireActionRef);
		// From Pre-Retired an asset can move on to Retired or be restored, whereas Retired below
		// offers only Restore.
		phasedOutState.getActions().add(restoreActionRef);
		//Setting up the Retired state
		retiredState.getActions().add(restoreActionRef);
		//Setting up the phase-out Action
		phaseOutAction.setTargetState(phasedOutStateRef);
		//Setting up the retire Action
		retireAction.setTargetState(retiredStateRef);

		// Assets entering this workflow start in Pre-Retired, not Retired.
		this.setInitialState(phasedOutStateRef);
		// The workflow lists all three actions and both states as full objects; the states
		// themselves hold only links to their actions.
		getActions().add(phaseOutAction);
		getActions().add(restoreAction);
		getActions().add(retireAction);
		getStates().add(phasedOutState);
		getStates().add(retiredState);
	}
}
