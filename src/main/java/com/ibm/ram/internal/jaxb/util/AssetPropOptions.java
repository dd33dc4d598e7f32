/*
 * Holds one on/off flag for each part of an asset that can be loaded, such as title, owners,
 * artifacts or histories, plus nested options for artifacts. Flags are nullable Booleans, and each
 * shouldLoadX getter reads null as false, so an instance only records what was switched on.
 * Instances come from three presets, the twenty-flag constructor, a selective-properties string
 * parsed by SelectivePropertiesParser, or a copy. The setX flag methods then return changed copies
 * and leave the receiver alone. set and setArtifactPropOptions are the exceptions and change the
 * instance in place.
 */
package com.ibm.ram.internal.jaxb.util;

import java.util.List;

import com.ibm.ram.internal.jaxb.util.SelectivePropertiesParser.NestedResource;
import com.ibm.ram.internal.jaxb.util.SelectivePropertiesParser.Property;

public class AssetPropOptions {
	
	/**
	 * Each flag is null until assigned. Null and false read the same through the getters, but the
	 * copy constructor turns null into an explicit false.
	 */
	Boolean fLoadTitle;
	Boolean fLoadId;
	Boolean fLoadType;
	Boolean fLoadCommunity;
	Boolean fLoadSubject;
	Boolean fLoadState;
	Boolean fLoadModified;
	Boolean fLoadOwners;
	Boolean fLoadDescription;
	Boolean fLoadRatings;
	Boolean fLoadRelationships;
	Boolean fLoadArtifacts;
	Boolean fLoadForums;
	Boolean fLoadCategories;
	Boolean fLoadTags;
	Boolean fLoadStateHistories;
	/**
	 * The string constructor has no single property name for this flag; only "*" turns it on
	 * there, and toString never lists it.
	 */
	Boolean fLoadCurrentStateHistory;
	Boolean fLoadLifecycle;
	Boolean fLoadWorkflow;
	Boolean fLoadAttributes;
	/**
	 * This is replaced only by an "artifact" property that carries nested properties, or by
	 * setArtifactPropOptions. The copy constructor carries it over.
	 */
	ArtifactPropOptions fArtifactPropOptions = ArtifactPropOptions.FULL;

	
	/**
	 * Turns on only the identifying and status fields. The presets are shared public objects, so
	 * derive variants with the setX methods, which copy, rather than with set or
	 * setArtifactPropOptions, which would change the preset for every caller. Its artifact options
	 * are FULL even though artifacts are off.
	 */
	public static AssetPropOptions MINIMUM = new AssetPropOptions(true,  //id
			                                                      true,  //title
			                                                      true,  //type
			                                                      true,  //community
			                                                      true,  //subject
			                                                      true,  //state
			                                                      true,  //modified
			                                                      false, //Owners
			                                                      false, //description
			                                                      false, //categories
			                                                      false, //attributes
			                                                      false, //relationships (associated resources)
			                                                      false, //artifacts
			                                                      false, //forums
			                                                      false, //ratings
			                                                      false, //tags
			                                                      false, //currentStateHistory
			                                                      false, //stateHistories
			                                                      false, //lifecycle
			                                                      false);//workflows
	
	/**
	 * MINIMUM plus owners, description, categories, attributes and relationships; artifacts,
	 * forums, ratings, tags, both histories, lifecycle and workflows stay off.
	 */
	public static AssetPropOptions AVERAGE = new AssetPropOptions(true,  //id
                                                                  true,  //title
                                                                  true,  //type
                                                                  true,  //community
                                                                  true,  //subject
                                                                  true,  //state
                                                                  true,  //modified
                                                                  true, //Owners
                                                                  true, //description
                                                                  true, //categories
                                                                  true, //attributes
                                                                  true, //relationships (associated resources)
                                                                  false, //artifacts
                                                                  false, //forums
                                                                  false, //ratings
                                                                  false, //tags
                                                                  false, //currentStateHistory
                                                                  false, //stateHistories
                                                                  false, //lifecycle
                                                                  false);//workflows
	
	/**
	 * Everything except state histories and workflows, so it is narrower than "*" in a
	 * selective-properties string, which turns those two on as well.
	 */
	public static AssetPropOptions FULL = new AssetPropOptions(true,  //id
                                                               true,  //title
                                                               true,  //type
                                                               true,  //community
                                                               true,  //subject
                                                               true,  //state
                                                               true,  //modified
                                                               true, //Owners
                                                               true, //description
                                                               true, //categories
                                                               true, //attributes
                                                               true, //relationships (associated resources)
                                                               true, //artifacts
                                                               true, //forums
                                                               true, //ratings
                                                               true, //tags
                                                               true, //currentStateHistory
                                                               false, //stateHistories
                                                               true, //lifecycle
                                                               false);//workflows
	
	/**
	 * Overwrites all twenty flags with non-null values and leaves fArtifactPropOptions untouched.
	 * The parameter order differs from the field declarations: categories and attributes come
	 * before relationships, and currentHistory comes before stateHistories. The boolean
	 * constructor and the copy constructor pass arguments in this same order, so reordering the
	 * parameters means changing every caller to match.
	 */
	public void set(boolean id,
                    boolean title,
                    boolean type,
                    boolean community,
                    boolean subject,
                    boolean state,
                    boolean modified,
                    boolean owners,
                    boolean description,
                    boolean categories,
                    boolean attributes,
                    boolean relationships,
                    boolean artifacts,
                    boolean forums,
                    boolean ratings,
                    boolean tags,
                    boolean currentHistory,
                    boolean stateHistories,
                    boolean lifecycle,
                    boolean workflow){
		
		 fLoadId = id;
	     fLoadTitle = title;
	     fLoadType = type;
	     fLoadCommunity = community;
	     fLoadSubject = subject;
	     fLoadState = state;
	     fLoadModified = modified;
	     fLoadOwners = owners;
	     fLoadDescription = description;
	     fLoadCategories = categories;
	     fLoadAttributes = attributes;
	     fLoadRelationships = relationships;
	     fLoadArtifacts = artifacts;
	     fLoadForums = forums;
	     fLoadRatings = ratings;
	     fLoadTags = tags;
	     fLoadCurrentStateHistory = currentHistory;
	     fLoadStateHistories = stateHistories;
	     fLoadLifecycle = lifecycle;
	     fLoadWorkflow = workflow;
	}
	
	/**
	 * Starts with every flag null and artifact options FULL, then turns on the matching flag for
	 * each parsed property. It never turns a flag off, so any flag not named reads false. Names
	 * are compared lower-cased, so "Title" and "TITLE" both match, and unknown names are ignored.
	 * Example: for parsed names title, Owner and tag, toString gives "[title, own, tag]".
	 */
	public AssetPropOptions(String selectiveProperties){
		
		// The parser decides how the string is split; this loop uses only each property's name and
		// whether it is a NestedResource.
		List<Property> props = SelectivePropertiesParser.parseSelectiveProperties(selectiveProperties);
		
		for (Property prop : props){
			// "*" is matched exactly and sets all twenty flags, including the state histories and
			// workflow flags that FULL leaves off. Because flags only ever go from unset to true,
			// where "*" sits among the names makes no difference, and it leaves the artifact
			// options as they are.
			if ("*".equals(prop.getName())){
				set(true,  //id
                        true,  //title
                        true,  //type
                        true,  //community
                        true,  //subject
                        true,  //state
                        true,  //modified
                        true, //Owners
                        true, //description
                        true, //categories
                        true, //attributes
                        true, //relationships (associated resources)
                        true, //artifacts
                        true, //forums
                        true, //ratings
                        true, //tags
                        true, //currentStateHistory
                        true, //stateHistories
                        true, //lifecycle
                        true);//workflows
			}
			else if ("title".equals(prop.getName().toLowerCase())){
				fLoadTitle = true;
			}
			else if ("id".equals(prop.getName().toLowerCase())){
				fLoadId = true;
			}
			else if ("type".equals(prop.getName().toLowerCase())){
				fLoadType = true;
			}
			else if ("community".equals(prop.getName().toLowerCase())){
				fLoadCommunity = true;
			}
			else if ("subject".equals(prop.getName().toLowerCase())){
				fLoadSubject = true;
			}
			else if ("state".equals(prop.getName().toLowerCase())){
				fLoadState = true;
			}
			else if ("modified".equals(prop.getName().toLowerCase())){
				fLoadModified = true;
			}
			else if ("owner".equals(prop.getName().toLowerCase())){
				// owner and contributor both turn on the single owners flag; there is no separate
				// contributor flag.
				fLoadOwners = true;
			}
			else if ("contributor".equals(prop.getName().toLowerCase())){
				fLoadOwners = true;
			}
			else if ("description".equals(prop.getName().toLowerCase())){
				fLoadDescription = true;
			}
			else if ("rating".equals(prop.getName().toLowerCase())){
				fLoadRatings = true;
			}
			else if ("relation".equals(prop.getName().toLowerCase())){
				fLoadRelationships = true;
			}
			else if ("relationship".equals(prop.getName().toLowerCase())){
				fLoadRelationships = true;
			}
			else if ("artifact".equals(prop.getName().toLowerCase())){
				fLoadArtifacts = true;
				// Only an artifact property that carries nested properties replaces the default
				// FULL artifact options; a plain "artifact" turns artifacts on but keeps FULL. If
				// more than one nested artifact property appears, the last one wins.
				if (prop instanceof NestedResource){
				   fArtifactPropOptions = new ArtifactPropOptions(((NestedResource)prop).getProperies());
				}
			}
			else if ("forum".equals(prop.getName().toLowerCase())){
				fLoadForums = true;
			}
			else if ("category".equals(prop.getName().toLowerCase())){
				fLoadCategories = true;
			}
			else if ("tag".equals(prop.getName().toLowerCase())){
				fLoadTags = true;
			}
			else if ("statehistory".equals(prop.getName().toLowerCase())){
				fLoadStateHistories = true;
			}
			else if ("lifecycle".equals(prop.getName().toLowerCase())){
				fLoadLifecycle = true;
			}
			else if ("workflow".equals(prop.getName().toLowerCase())){
				fLoadWorkflow = true;
			}
			else if ("attributevalue".equals(prop.getName().toLowerCase())){
				fLoadAttributes = true;
			}
			else if ("attribute".equals(prop.getName().toLowerCase())){
				fLoadAttributes = true;
			}
		}
		
	}
	
	/**
	 * Every flag stays null, so every shouldLoadX returns false and toString gives "[]"; artifact
	 * options still start as FULL.
	 */
	public AssetPropOptions(){}
	
	
	/**
	 * Sets every flag through set; fArtifactPropOptions keeps its FULL initial value.
	 */
	public AssetPropOptions(boolean id,
			                boolean title,
			                boolean type,
			                boolean community,
					        boolean subject,
					        boolean state,
					        boolean modified,
					        boolean owners,
					        boolean description,
					        boolean categories,
					        boolean attributes,
							boolean relationships,
							boolean artifacts,
							boolean forums,
							boolean ratings,
							boolean tags,
                            boolean currentStateHistory,
							boolean stateHistories,
							boolean lifecycle,
				            boolean workflow){
		
		set(id,title,type,community, subject,state,modified,owners,description,categories,attributes,relationships,artifacts,forums,ratings,tags,currentStateHistory,stateHistories,lifecycle, workflow);
	}
	
	/**
	 * Copies the flags through the getters, so null flags become false in the copy.
	 * fArtifactPropOptions is copied too. The argument must be non-null.
	 */
	public AssetPropOptions(AssetPropOptions options){
		set(options.shouldLoadId(),
				options.shouldLoadTitle(), 
				options.shouldLoadType(), 
				options.shouldLoadCommunity(), 
				options.shouldLoadSubject(), 
				options.shouldLoadState(), 
				options.shouldLoadModified(), 
				options.shouldLoadOwners(),
				options.shouldLoadDescription(),
				options.shouldLoadCategories(),
				options.shouldLoadAttributes(),
				options.shouldLoadRelationships(),
				options.shouldLoadArtifacts(),
				options.shouldLoadForums(),
				options.shouldLoadRatings(),
				options.shouldLoadTags(),
				options.shouldLoadCurrentStateHistory(),
				options.shouldLoadStateHistories(),
				options.shouldLoadLifecycle(),
                options.shouldLoadWorkflow()
				);
		// The copy and the original then refer to the same ArtifactPropOptions object. Later
		// replacing it on one of them through setArtifactPropOptions does not affect the other.
		fArtifactPropOptions = options.getArtifactPropOptions();
	}
	
	/**
	 * Unboxing a null Boolean would throw NullPointerException, so null is mapped to false first.
	 * Every shouldLoadX getter follows this pattern.
	 */
	public boolean shouldLoadTitle(){
		if (fLoadTitle == null){
			return false;
		}
		return fLoadTitle;
	}
	
	/**
	 * Returns a changed copy and leaves this instance as it was. Every setX flag method works this
	 * way, so each chained call allocates a new object. The copy keeps this instance's artifact
	 * options.
	 */
	public AssetPropOptions setTitle(boolean loadTitle){
		// Because the copy constructor turns null flags into false, the returned copy never has
		// null flags, even when this instance does.
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadTitle = loadTitle;
		return ret;
	}
	
	public boolean shouldLoadId(){
		if (fLoadId == null){
			return false;
		}
		return fLoadId;
	}
	
	public AssetPropOptions setId(boolean loadId){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadId = loadId;
		return ret;
	}
	
	public boolean shouldLoadType(){
		if (fLoadType == null){
			return false;
		}
		return fLoadType;
	}
	
	public AssetPropOptions setType(boolean loadType){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadType = loadType;
		return ret;
	}
	
	public boolean shouldLoadCommunity(){
		if (fLoadCommunity == null){
			return false;
		}
		return fLoadCommunity;
	}
	
	public AssetPropOptions setCommunity(boolean loadCommunity){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadCommunity = loadCommunity;
		return ret;
	}
	
	public boolean shouldLoadSubject(){
		if (fLoadSubject == null){
			return false;
		}
		return fLoadSubject;
	}
	
	public AssetPropOptions setSubject(boolean loadSubject){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadSubject = loadSubject;
		return ret;
	}
	
	public boolean shouldLoadState(){
		if (fLoadState == null){
			return false;
		}
		return fLoadState;
	}
	
	public AssetPropOptions setState(boolean loadState){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadState = loadState;
		return ret;
	}
	
	public boolean shouldLoadModified(){
		if (fLoadModified == null){
			return false;
		}
		return fLoadModified;
	}
	
	public AssetPropOptions setModified(boolean loadModified){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadModified = loadModified;
		return ret;
	}
	
	public boolean shouldLoadOwners(){
		if (fLoadOwners == null){
			return false;
		}
		return fLoadOwners;
	}
	
	public AssetPropOptions setOwners(boolean loadOwners){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadOwners = loadOwners;
		return ret;
	}
	
	public boolean shouldLoadDescription(){
		if (fLoadDescription == null){
			return false;
		}
		return fLoadDescription;
	}
	
	public AssetPropOptions setDescription(boolean loadDescription){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadDescription = loadDescription;
		return ret;
	}
	
	public boolean shouldLoadRatings(){
		if (fLoadRatings == null){
			return false;
		}
		return fLoadRatings;
	}
	
	public AssetPropOptions setRatings(boolean loadRatings){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadRatings = loadRatings;
		return ret;
	}
	
	public boolean shouldLoadRelationships(){
		if (fLoadRelationships == null){
			return false;
		}
		return fLoadRelationships;
	}
	
	public AssetPropOptions setRelationships(boolean loadRelationships){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadRelationships = loadRelationships;
		return ret;
	}
	
	public boolean shouldLoadArtifacts(){
		if (fLoadArtifacts == null){
			return false;
		}
		return fLoadArtifacts;
	}
	
	/**
	 * Changes only the flag. The nested artifact options carry over from the source, so turning
	 * artifacts on keeps whatever options the source had, which is FULL for the presets.
	 */
	public AssetPropOptions setArtifacts(boolean loadArtifacts){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadArtifacts = loadArtifacts;
		return ret;
	}
	
	public boolean shouldLoadForums(){
		if (fLoadForums == null){
			return false;
		}
		return fLoadForums;
	}
	
	public AssetPropOptions setForums(boolean loadForums){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadForums = loadForums;
		return ret;
	}
	
	public boolean shouldLoadCategories(){
		if (fLoadCategories == null){
			return false;
		}
		return fLoadCategories;
	}
	
	public AssetPropOptions setCategories(boolean loadCategories){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadCategories = loadCategories;
		return ret;
	}
	
	public boolean shouldLoadTags(){
		if (fLoadTags == null){
			return false;
		}
		return fLoadTags;
	}
	
	public AssetPropOptions setTags(boolean loadTags){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadTags = loadTags;
		return ret;
	}
	
	/**
	 * The list of state histories and the current state history are separate flags: FULL turns on
	 * only the current one, and "statehistory" in a selective string turns on only this one.
	 */
	public boolean shouldLoadStateHistories(){
		if (fLoadStateHistories == null){
			return false;
		}
		return fLoadStateHistories;
	}
	
	public boolean shouldLoadCurrentStateHistory(){
		if (fLoadCurrentStateHistory == null){
			return false;
		}
		return fLoadCurrentStateHistory;
	}
	
	public AssetPropOptions setStateHistories(boolean loadStateHistories){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadStateHistories = loadStateHistories;
		return ret;
	}
	
	public AssetPropOptions setCurrentStateHistory(boolean loadCurrentStateHistory){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadCurrentStateHistory = loadCurrentStateHistory;
		return ret;
	}
	
	public boolean shouldLoadLifecycle(){
		if (fLoadLifecycle == null){
			return false;
		}
		return fLoadLifecycle;
	}
	
	public boolean shouldLoadWorkflow(){
		if (fLoadWorkflow == null){
			return false;
		}
		return fLoadWorkflow;
	}
	
	public AssetPropOptions setLifecycle(boolean loadLifecycle){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadLifecycle = loadLifecycle;
		return ret;
	}
	
	public AssetPropOptions setWorkflow(boolean loadWorkflow){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadWorkflow = loadWorkflow;
		return ret;
	}
	
	public boolean shouldLoadAttributes(){
		if (fLoadAttributes == null){
			return false;
		}
		return fLoadAttributes;
	}
	
	public AssetPropOptions setAttributes(boolean loadAttributes){
		AssetPropOptions ret = new AssetPropOptions(this);
		ret.fLoadAttributes = loadAttributes;
		return ret;
	}
	
	/**
	 * @return the artifactPropOptions
	 */
	public ArtifactPropOptions getArtifactPropOptions() {
		// Returns the held object itself, not a copy.
		return fArtifactPropOptions;
	}

	/**
	 * @param artifactPropOptions the artifactPropOptions to set
	 */
	public void setArtifactPropOptions(
			ArtifactPropOptions artifactPropOptions) {
		// Unlike the setX flag methods, this changes the receiver in place and returns nothing, so
		// calling it on a preset changes that preset for every user. A null argument is stored as
		// given.
		this.fArtifactPropOptions = artifactPropOptions;
	}

	/**
	 * Lists the enabled flags as short tags in a fixed order, comma-separated inside brackets;
	 * firstOp keeps a separator from being written before the first tag. The current state history
	 * flag and the artifact options are never shown. Example: MINIMUM gives "[id, title, type,
	 * com, sub, state, mod]", and AVERAGE gives "[id, title, type, com, sub, state, mod, own,
	 * desc, rel, cat, att]".
	 */
	public String toString(){
		boolean firstOp = true;
		StringBuffer buffer = new StringBuffer("[");
		if (shouldLoadId()){
			firstOp = false;
			buffer.append("id");
		}
		if (shouldLoadTitle()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("title");
		}
		if (shouldLoadType()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("type");
		}
		if (shouldLoadCommunity()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("com");
		}
		if (shouldLoadSubject()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("sub");
		}
		if (shouldLoadState()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("state");
		}
		if (shouldLoadModified()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("mod");
		}
		if (shouldLoadOwners()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("own");
		}
		if (shouldLoadDescription()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("desc");
		}
		if (shouldLoadRatings()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("rate");
		}
		if (shouldLoadRelationships()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("rel");
		}
		if (shouldLoadArtifacts()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("art");
		}
		if (shouldLoadForums()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("forum");
		}
		if (shouldLoadCategories()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("cat");
		}
		if (shouldLoadTags()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("tag");
		}
		if (shouldLoadStateHistories()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("sh");
		}
		if (shouldLoadLifecycle()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("life");
		}
		if (shouldLoadWorkflow()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("wf");
		}
		// Attributes are listed last here, although set takes them right after categories.
		if (shouldLoadAttributes()){
			if (!firstOp){
				buffer.append(", ");
			}
			firstOp = false;
			buffer.append("att");
		}
		buffer.append("]");
		return buffer.toString();
	}
}
