/*
 * Dagger component definition under ORMScope over ORMMod, whose only exposed binding is the
 * MyListsDAO.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.modules.ORMMod;
import com.bridabex.android.dagger.modules.ORMScope;
import com.bridabex.android.realm.impl.MyListsDAO;

import dagger.Component;

/**
 * Component for ORM classes
 */
@ORMScope
@Component(modules = {ORMMod.class})
public interface ORMComponent {
    MyListsDAO myListsDAO();
}
