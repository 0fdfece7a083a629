package com.ibm.ccd.workflow.interfaces;

/**
 * A step of a workflow, named by its text path; events carry it as the step the entries enter.
 */
public interface IStepAtPath {
}
