package com.example.epos_2021.models;

/** The body of the backend's 400 answers: {"message": "..."}. */
public class ApiError {
    public String message;

    public String getMessage() {
        return message;
    }
}
