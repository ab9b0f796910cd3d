/*
 * Two kinds of content optimizer variable: element or content.
 */
package com.pelteno.insider.config;

public enum  ContentOptimizerVariableType {
    InsiderVariableTypeElement,
    InsiderVariableTypeContent
}
