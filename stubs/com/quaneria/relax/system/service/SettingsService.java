/*
 * Stand-in for the platform's SettingsService (com.quaneria.relax.system.service): an in-memory store of settings, each
 * kept under its type, owner and number.
 */
package com.quaneria.relax.system.service;

import com.quaneria.common.server.interfaces.IUserSession;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Session;

public final class SettingsService {
	private static final SettingsService INSTANCE = new SettingsService();

	private final Map<List<Object>, Integer> m_Values = new ConcurrentHashMap<>();

	public static SettingsService getInstance() {
		return INSTANCE;
	}

	/**
	 * The stored value, or the default when none is set.
	 */
	public int getIntValue(IUserSession p_UserSession, Session p_Session, int p_Type, long p_Owner, int p_Setting, int p_Default) {
		return m_Values.getOrDefault(List.of(p_Type, p_Owner, p_Setting), p_Default);
	}

	public void setIntValue(int p_Type, long p_Owner, int p_Setting, int p_Value) {
		m_Values.put(List.of(p_Type, p_Owner, p_Setting), p_Value);
	}
}
