package com.zennotec.gaea.service;

public abstract class ErrorResponse {
}
