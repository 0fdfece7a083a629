package com.ibm.ccd.element.common;

/** The validations a container runs when its entries are saved, as a set of flags. */
public class ProcessingOptions {
	/** Refuse to save an entry that a collaboration area holds checked out. */
	public static final int COL_AREA_LOCKS_VALIDATION = 1;

	private final int m_flags;

	public ProcessingOptions(int flags) {
		m_flags = flags;
	}

	/** These options without the flag. */
	public ProcessingOptions remove(int flag) {
		return new ProcessingOptions(m_flags & ~flag);
	}

	public boolean contains(int flag) {
		return (m_flags & flag) != 0;
	}
}
