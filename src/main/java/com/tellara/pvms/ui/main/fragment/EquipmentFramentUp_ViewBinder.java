/*
 * Butter Knife entry point for EquipmentFramentUp: bind only creates the binding object and
 * returns it as the Unbinder.
 */
package com.tellara.pvms.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EquipmentFramentUp_ViewBinder implements ViewBinder<EquipmentFramentUp> {
    @Override
    public Unbinder bind(Finder finder, EquipmentFramentUp target, Object source) {
        return new EquipmentFramentUp_ViewBinding<>(target, finder, source);
    }
}
