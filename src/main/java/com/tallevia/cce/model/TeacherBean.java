package com.tallevia.cce.model;

public class TeacherBean {

    private String TeacherID;
    private String TeacherName;

    public String getTeacherID() {
        return TeacherID;
    }

    @Override
    public String toString() {
        // Spinner label: the teacher name alone, null when unset.
        return TeacherName;
    }
}
