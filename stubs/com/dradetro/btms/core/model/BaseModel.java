/*
 * Stand-in for the BaseModel of the btms core library, which is not available: the base class of
 * the models. Nothing calls a member of it, so it holds none.
 */
package com.dradetro.btms.core.model;

/**
 * Base class of the models.
 */
public class BaseModel {
}
