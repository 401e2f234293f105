package com.dueeeke.tablayout.listener;

/**
 * Stand-in for dk-tablayout's tab entry type. The project only names it as a list element type.
 */
public interface CustomTabEntity {
}
