package xmlparse;

/**
 * Elements currently open in the parser
 */
public final class ChildList extends ObjectiveFragmentAdapter {}
