/*
 * Static field setters for MainActivity: each method assigns one dependency straight to one
 * activity field and does nothing else, so those fields must be visible from this package.
 */
package app.inject;

import app.features.PulseFeatures;

import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.TokenStore2;
import com.zennotec.gaea.ui.main.MainActivity;

import java.util.Set;

import app.measurement.source.UserRepository;

import javax.inject.Provider;

import app.export.ExportUseCase;

import analytics.Analytics;

import common.ServiceCloseListener;

public abstract class MainActivityInjections {

	/**
	 * In this class the method and parameter names often differ from the field they set, e.g.
	 * injectNavigator fills userRepository, so the body shows which field each method writes.
	 */
	public static void injectPreferences(MainActivity activity, Analytics analytics) {
		activity.analytics = analytics;
	}

	/**
	 * The set reference is stored as given and becomes drawerMenuProviders.
	 */
	public static void injectSelectedItems(MainActivity activity, Set selectedItems) {
		activity.drawerMenuProviders = selectedItems;
	}

	public static void injectViewModelFactory(MainActivity activity, Provider<ExportUseCase> provider) {
		activity.measurementExporterProvider = provider;
	}

	public static void injectDeviceSettings(MainActivity activity, PulseFeatures deviceSettings) {
		activity.pulseFeatures = deviceSettings;
	}

	public static void injectDeviceStore(MainActivity activity, ServiceCloseListener deviceStore) {
		activity.serviceCloseListener = deviceStore;
	}

	public static void injectDeviceService(MainActivity activity, ConnectServiceProvider deviceService) {
		activity.serviceProvider = deviceService;
	}

	public static void injectScanService(MainActivity activity, TokenStore2 scanService) {
		activity.tokenStore = scanService;
	}

	public static void injectNavigator(MainActivity activity, UserRepository navigator) {
		activity.userRepository = navigator;
	}

}
